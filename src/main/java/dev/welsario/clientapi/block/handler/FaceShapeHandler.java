/*
 * Resolves the BlockFaceShape of one face of a block state at x, y, z, given a BlockAccess view
 * rather than a full World.
 */
package dev.welsario.clientapi.block.handler;

import dev.welsario.clientapi.block.state.BlockFaceShape;
import dev.welsario.clientapi.block.state.BlockState;
import dev.welsario.clientapi.util.EnumFacing;
import dev.welsario.clientapi.world.BlockAccess;

public interface FaceShapeHandler {
    BlockFaceShape getBlockFaceShape(BlockAccess blockAccess, BlockState state, int x, int y, int z, EnumFacing face);
}
