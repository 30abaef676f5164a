/*
 * Callback for a right click with an item, given the world, player and hand; it returns a
 * ProceedActionResult that carries an ItemStack.
 */
package dev.welsario.clientapi.item;

import dev.welsario.clientapi.entity.EntityPlayer;
import dev.welsario.clientapi.util.EnumHand;
import dev.welsario.clientapi.util.ProceedActionResult;
import dev.welsario.clientapi.world.World;

public interface ItemRightClickHandler {
    ProceedActionResult<ItemStack> onItemRightClick(World world, EntityPlayer player, EnumHand hand);
}
