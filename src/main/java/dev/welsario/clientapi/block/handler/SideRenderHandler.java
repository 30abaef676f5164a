/*
 * Decides for one face whether the side of a block state at x, y, z is rendered, given a
 * BlockAccess for the surroundings.
 */
package dev.welsario.clientapi.block.handler;

import dev.welsario.clientapi.block.state.BlockState;
import dev.welsario.clientapi.util.EnumFacing;
import dev.welsario.clientapi.world.BlockAccess;

public interface SideRenderHandler {
    boolean shouldSideBeRendered(BlockState state, BlockAccess blockAccess, int x, int y, int z, EnumFacing side);
}
