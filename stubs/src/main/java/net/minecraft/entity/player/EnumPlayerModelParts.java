// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.entity.player;

public enum EnumPlayerModelParts implements dev.welsario.clientapi.entity.PlayerModelPart {
    CAPE, JACKET, LEFT_SLEEVE, RIGHT_SLEEVE, LEFT_PANTS_LEG, RIGHT_PANTS_LEG, HAT
}
