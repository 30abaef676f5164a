/*
 * Callback given the world, BlockPos and block state when a player destroys a block; it returns
 * nothing.
 */
package dev.welsario.clientapi.block.handler;

import dev.welsario.clientapi.block.state.BlockState;
import dev.welsario.clientapi.math.BlockPos;
import dev.welsario.clientapi.world.World;

public interface PlayerDestroyHandler {
    void onPlayerDestroy(World world, BlockPos pos, BlockState state);
}
