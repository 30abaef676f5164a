// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.util;

public enum Mirror implements dev.welsario.clientapi.util.Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK
}
