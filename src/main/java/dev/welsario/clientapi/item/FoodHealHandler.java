/*
 * Callback that returns the int heal amount a food stack gives.
 */
package dev.welsario.clientapi.item;

public interface FoodHealHandler {
    int getHealAmount(ItemStack stack);
}
