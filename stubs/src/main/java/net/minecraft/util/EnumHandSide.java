// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.util;

public enum EnumHandSide implements dev.welsario.clientapi.util.EnumHandSide {
    LEFT, RIGHT
}
