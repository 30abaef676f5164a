/*
 * Callback run when an entity finishes using a stack; it returns the resulting stack.
 */
package dev.welsario.clientapi.item;

import dev.welsario.clientapi.entity.EntityLivingBase;
import dev.welsario.clientapi.world.World;

public interface ItemUseFinishHandler {
    ItemStack onItemUseFinish(ItemStack stack, World world, EntityLivingBase entity);
}
