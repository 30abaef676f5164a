/*
 * Decides whether the block at a BlockPos, seen through a BlockAccess, may be replaced.
 */
package dev.welsario.clientapi.block.handler;

import dev.welsario.clientapi.block.Block;
import dev.welsario.clientapi.math.BlockPos;
import dev.welsario.clientapi.world.BlockAccess;

public interface ReplaceHandler {
    boolean isReplaceable(Block block, BlockAccess blockAccess, BlockPos pos);
}
