/*
 * Decides whether the block may be placed at x, y, z in the world against the given side.
 */
package dev.welsario.clientapi.block.handler;

import dev.welsario.clientapi.block.Block;
import dev.welsario.clientapi.util.EnumFacing;
import dev.welsario.clientapi.world.World;

public interface SidePlacementHandler {
    boolean canPlaceBlockOnSide(Block block, World world, int x, int y, int z, EnumFacing side);
}
