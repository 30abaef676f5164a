// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.util;

public enum BlockRenderLayer implements dev.welsario.clientapi.util.BlockRenderLayer {
    SOLID, CUTOUT_MIPPED, CUTOUT, TRANSLUCENT
}
