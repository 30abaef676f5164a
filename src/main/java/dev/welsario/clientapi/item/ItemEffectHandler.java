/*
 * Callback that decides whether a stack reports having an effect.
 */
package dev.welsario.clientapi.item;

public interface ItemEffectHandler {
    boolean hasEffect(ItemStack stack);
}
