/*
 * Computes an int color multiplier for a block state at a position in a BlockAccess, per tint
 * index.
 */
package dev.welsario.clientapi.renderer.color;

import dev.welsario.clientapi.block.state.BlockState;
import dev.welsario.clientapi.math.BlockPos;
import dev.welsario.clientapi.world.BlockAccess;

public interface BlockColor {
    int colorMultiplier(BlockState state, BlockAccess blockAccess, BlockPos pos, int tintIndex);
}
