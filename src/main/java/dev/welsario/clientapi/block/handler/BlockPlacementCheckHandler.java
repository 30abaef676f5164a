/*
 * Decides whether a block may be placed at a position, and receives the Block too.
 */
package dev.welsario.clientapi.block.handler;

import dev.welsario.clientapi.block.Block;
import dev.welsario.clientapi.world.World;

public interface BlockPlacementCheckHandler {
    boolean canPlaceBlockAt(Block block, World world, int x, int y, int z);
}
