/*
 * Callback that decides whether a stack is enchantable and gives the item's enchantability.
 */
package dev.welsario.clientapi.item;

public interface ItemEnchantHandler {
    boolean isEnchantable(ItemStack stack);

    int getEnchantability(Item item);
}
