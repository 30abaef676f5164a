// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.item;

import net.minecraft.util.text.TextFormatting;

public enum EnumRarity implements dev.welsario.clientapi.item.Rarity {
    COMMON(TextFormatting.WHITE), UNCOMMON(TextFormatting.YELLOW), RARE(TextFormatting.AQUA), EPIC(TextFormatting.LIGHT_PURPLE);

    public final TextFormatting color;

    EnumRarity(TextFormatting color) {
        this.color = color;
    }
}
