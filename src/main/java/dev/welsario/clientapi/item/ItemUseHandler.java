/*
 * Callback for using an item on a block. It is given the player, world, block position, hand,
 * clicked face and three float hit coordinates, and it returns an ActionResult.
 */
package dev.welsario.clientapi.item;

import dev.welsario.clientapi.entity.EntityPlayer;
import dev.welsario.clientapi.math.BlockPos;
import dev.welsario.clientapi.util.ActionResult;
import dev.welsario.clientapi.util.EnumFacing;
import dev.welsario.clientapi.util.EnumHand;
import dev.welsario.clientapi.world.World;

public interface ItemUseHandler {
    ActionResult onItemUse(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ);
}
