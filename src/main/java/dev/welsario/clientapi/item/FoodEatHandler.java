/*
 * Callback given the eaten stack, the world and the eating player; it returns nothing.
 */
package dev.welsario.clientapi.item;

import dev.welsario.clientapi.entity.EntityPlayer;
import dev.welsario.clientapi.world.World;

public interface FoodEatHandler {
    void onFoodEaten(ItemStack stack, World world, EntityPlayer player);
}
