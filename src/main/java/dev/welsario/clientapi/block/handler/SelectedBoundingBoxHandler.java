/*
 * Supplies the AxisAlignedBB used as the selection box of a block state at world coordinates x, y,
 * z.
 */
package dev.welsario.clientapi.block.handler;

import dev.welsario.clientapi.block.state.BlockState;
import dev.welsario.clientapi.math.AxisAlignedBB;
import dev.welsario.clientapi.world.World;

public interface SelectedBoundingBoxHandler {
    AxisAlignedBB getSelectedBoundingBox(BlockState state, World world, int x, int y, int z);
}
