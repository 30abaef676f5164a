/*
 * Decides whether the block at the given coordinates, seen through a BlockAccess, can be passed
 * through.
 */
package dev.welsario.clientapi.block.handler;

import dev.welsario.clientapi.block.Block;
import dev.welsario.clientapi.world.BlockAccess;

public interface PassHandler {
    boolean isPassable(Block block, BlockAccess blockAccess, int x, int y, int z);
}
