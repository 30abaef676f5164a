// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.world.chunk;

import net.minecraft.block.Block;
import net.minecraft.util.math.MathHelper;

public class BlockStatePaletteRegistry {
    public static int bits = 13;

    public static void updateBits() {
        int max = 0;
        for (Object state : Block.BLOCK_STATE_IDS) max = Math.max(max, Block.BLOCK_STATE_IDS.get((net.minecraft.block.state.IBlockState) state));
        bits = Math.max(4, MathHelper.log2DeBruijn(max + 1));
    }
}
