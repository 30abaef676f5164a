/*
 * Handles a player activating a block with a hand on a face, with float hit offsets; its
 * parameters match Block.onBlockActivated and it returns a boolean.
 */
package dev.welsario.clientapi.block.handler;

import dev.welsario.clientapi.block.state.BlockState;
import dev.welsario.clientapi.entity.EntityPlayer;
import dev.welsario.clientapi.util.EnumFacing;
import dev.welsario.clientapi.util.EnumHand;
import dev.welsario.clientapi.world.World;

public interface BlockActivationHandler {
    boolean onBlockActivated(World world, int x, int y, int z, BlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ);
}
