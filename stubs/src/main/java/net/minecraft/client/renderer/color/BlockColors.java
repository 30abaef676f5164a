// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.renderer.color;

public class BlockColors {
    public static final IBlockColor NOOP = (state, blockAccess, pos, tintIndex) -> -1;
    public static final IBlockColor NOOP_M1 = (state, blockAccess, pos, tintIndex) -> -1;
}
