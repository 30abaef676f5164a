// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.util;

import dev.welsario.clientapi.mixin.item.MixinITooltipFlag;

public interface ITooltipFlag extends MixinITooltipFlag {
    boolean isAdvanced();

    enum TooltipFlags implements ITooltipFlag {
        NORMAL, ADVANCED;

        @Override
        public boolean isAdvanced() {
            return this == ADVANCED;
        }
    }
}
