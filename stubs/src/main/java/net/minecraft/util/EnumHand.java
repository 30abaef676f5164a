// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.util;

public enum EnumHand implements dev.welsario.clientapi.util.EnumHand {
    MAIN_HAND, OFF_HAND
}
