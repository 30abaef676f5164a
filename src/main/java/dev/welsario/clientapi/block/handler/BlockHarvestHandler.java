/*
 * Receives the world, state and player for a harvested block, addressed by BlockPos rather than x,
 * y, z.
 */
package dev.welsario.clientapi.block.handler;

import dev.welsario.clientapi.block.state.BlockState;
import dev.welsario.clientapi.entity.EntityPlayer;
import dev.welsario.clientapi.math.BlockPos;
import dev.welsario.clientapi.world.World;

public interface BlockHarvestHandler {
    void onBlockHarvested(World world, BlockPos pos, BlockState state, EntityPlayer player);
}
