/*
 * Supplies a state's collision box at a position read through BlockAccess, separate from the plain
 * bounding box.
 */
package dev.welsario.clientapi.block.handler;

import dev.welsario.clientapi.block.state.BlockState;
import dev.welsario.clientapi.math.AxisAlignedBB;
import dev.welsario.clientapi.world.BlockAccess;

public interface CollisionBoundingBoxHandler {
    AxisAlignedBB getCollisionBoundingBox(BlockState state, BlockAccess blockAccess, int x, int y, int z);
}
