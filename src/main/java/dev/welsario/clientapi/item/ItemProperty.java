/*
 * Computes a float from a stack, its world and the entity holding it.
 */
package dev.welsario.clientapi.item;

import dev.welsario.clientapi.entity.EntityLivingBase;
import dev.welsario.clientapi.world.World;

public interface ItemProperty {
    float apply(ItemStack stack, World world, EntityLivingBase holding);
}
