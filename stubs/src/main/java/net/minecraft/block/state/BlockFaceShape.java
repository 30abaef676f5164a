// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.block.state;

public enum BlockFaceShape implements dev.welsario.clientapi.block.state.BlockFaceShape {
    SOLID, BOWL, CENTER_SMALL, MIDDLE_POLE_THIN, CENTER, MIDDLE_POLE, CENTER_BIG, MIDDLE_POLE_THICK, UNDEFINED
}
