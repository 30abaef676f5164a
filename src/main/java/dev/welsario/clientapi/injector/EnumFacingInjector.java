/*
 * Pairs vanilla EnumFacing values with numbers on the client API EnumFacing class and on its
 * nested Axis, AxisDirection and Plane classes. Each class gets its own StaticClassInjector chain,
 * and all four run inside one measureBegin/measureEnd pair.
 */
package dev.welsario.clientapi.injector;

import lombok.experimental.UtilityClass;

import net.minecraft.cristalix.MCUtil;
import net.minecraft.util.EnumFacing;

@UtilityClass
public class EnumFacingInjector {
    public static void inject() {
        MCUtil.measureBegin("EnumFacing injection");

        // Facings are numbered DOWN, UP, NORTH, SOUTH, WEST, EAST from 0 to 5. Each nested class's
        // chain restarts at 0, so Axis.Z takes 2 and AxisDirection.NEGATIVE takes 1.
        StaticClassInjector.forClass(dev.welsario.clientapi.util.EnumFacing.class)
                .inject(0, EnumFacing.DOWN)
                .inject(1, EnumFacing.UP)
                .inject(2, EnumFacing.NORTH)
                .inject(3, EnumFacing.SOUTH)
                .inject(4, EnumFacing.WEST)
                .inject(5, EnumFacing.EAST);

        // Axis
        StaticClassInjector.forClass(dev.welsario.clientapi.util.EnumFacing.Axis.class)
                .inject(0, EnumFacing.Axis.X)
                .inject(1, EnumFacing.Axis.Y)
                .inject(2, EnumFacing.Axis.Z);

        // AxisDirection
        StaticClassInjector.forClass(dev.welsario.clientapi.util.EnumFacing.AxisDirection.class)
                .inject(0, EnumFacing.AxisDirection.POSITIVE)
                .inject(1, EnumFacing.AxisDirection.NEGATIVE);

        // Plane
        StaticClassInjector.forClass(dev.welsario.clientapi.util.EnumFacing.Plane.class)
                .inject(0, EnumFacing.Plane.HORIZONTAL)
                .inject(1, EnumFacing.Plane.VERTICAL);

        MCUtil.measureEnd();
    }
}
