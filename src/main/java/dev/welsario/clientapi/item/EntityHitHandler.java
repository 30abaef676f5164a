/*
 * Callback given the stack, the target and the attacker of a hit; it returns a boolean.
 */
package dev.welsario.clientapi.item;

import dev.welsario.clientapi.entity.EntityLivingBase;

public interface EntityHitHandler {
    boolean hitEntity(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker);
}
