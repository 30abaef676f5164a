/*
 * Callback given the stack, the player, the entity interacted with and the hand used; it returns a
 * boolean result.
 */
package dev.welsario.clientapi.item;

import dev.welsario.clientapi.entity.EntityLivingBase;
import dev.welsario.clientapi.entity.EntityPlayer;
import dev.welsario.clientapi.util.EnumHand;

public interface EntityInteractHandler {
    boolean interactWidthEntity(ItemStack stack, EntityPlayer player, EntityLivingBase entity, EnumHand hand);
}
