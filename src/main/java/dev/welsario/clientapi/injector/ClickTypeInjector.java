/*
 * Pairs each vanilla ClickType constant with a number from 0 to 6 for the client API ClickType
 * class, in one StaticClassInjector chain timed by measureBegin/measureEnd.
 */
package dev.welsario.clientapi.injector;

import lombok.experimental.UtilityClass;

import net.minecraft.cristalix.MCUtil;
import net.minecraft.inventory.ClickType;

@UtilityClass
public class ClickTypeInjector {
    public static void inject() {
        MCUtil.measureBegin("ClickType injection");

        // The target is written fully qualified because the import brings in the vanilla
        // ClickType, which has the same simple name.
        StaticClassInjector.forClass(dev.welsario.clientapi.inventory.ClickType.class)
                .inject(0, ClickType.PICKUP)
                .inject(1, ClickType.QUICK_MOVE)
                .inject(2, ClickType.SWAP)
                .inject(3, ClickType.CLONE)
                .inject(4, ClickType.THROW)
                .inject(5, ClickType.QUICK_CRAFT)
                .inject(6, ClickType.PICKUP_ALL);

        MCUtil.measureEnd();
    }
}
