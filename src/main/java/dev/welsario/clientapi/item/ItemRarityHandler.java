/*
 * Callback that chooses the Rarity of a stack.
 */
package dev.welsario.clientapi.item;

public interface ItemRarityHandler {
    Rarity getRarity(ItemStack stack);
}
