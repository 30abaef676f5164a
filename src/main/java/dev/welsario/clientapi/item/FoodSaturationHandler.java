/*
 * Callback that returns the float saturation modifier for a food stack.
 */
package dev.welsario.clientapi.item;

public interface FoodSaturationHandler {
    float getSaturationModifier(ItemStack stack);
}
