/*
 * Callback that gives a stack's use action and its maximum use duration.
 */
package dev.welsario.clientapi.item;

public interface ItemUseActionHandler {
    UseAction getUseAction(ItemStack stack);

    int getMaxUseDuration(ItemStack stack);
}
