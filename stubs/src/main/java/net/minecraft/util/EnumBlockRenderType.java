// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.util;

public enum EnumBlockRenderType implements dev.welsario.clientapi.util.BlockRenderType {
    INVISIBLE, LIQUID, ENTITYBLOCK_ANIMATED, MODEL
}
