/*
 * Computes a float hardness of a block state relative to a specific player, with the world and
 * block coordinates as context.
 */
package dev.welsario.clientapi.block.handler;

import dev.welsario.clientapi.block.state.BlockState;
import dev.welsario.clientapi.entity.EntityPlayer;
import dev.welsario.clientapi.world.World;

public interface PlayerRelativeHardnessHandler {
    float getPlayerRelativeBlockHardness(BlockState state, EntityPlayer player, World world, int x, int y, int z);
}
