/*
 * Numbers the two vanilla EnumHand values and the two EnumHandSide values, each starting at 0, for
 * the matching client API classes. This uses two StaticClassInjector chains inside one
 * measureBegin/measureEnd pair.
 */
package dev.welsario.clientapi.injector;

import lombok.experimental.UtilityClass;

import net.minecraft.cristalix.MCUtil;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumHandSide;

@UtilityClass
public class HandInjector {
    public static void inject() {
        MCUtil.measureBegin("Hands injection");

        // The targets are fully qualified because the vanilla EnumHand and EnumHandSide are
        // imported under the same simple names.
        StaticClassInjector.forClass(dev.welsario.clientapi.util.EnumHand.class)
                .inject(0, EnumHand.MAIN_HAND)
                .inject(1, EnumHand.OFF_HAND);

        StaticClassInjector.forClass(dev.welsario.clientapi.util.EnumHandSide.class)
                .inject(0, EnumHandSide.LEFT)
                .inject(1, EnumHandSide.RIGHT);

        MCUtil.measureEnd();
    }
}
