/*
 * A food item that reports the heal amount and saturation for a stack. Its builder comes from
 * ItemReroute and adds the heal, saturation and eaten callbacks plus two boolean flags to the item
 * settings. It also narrows build() to return ItemFood.
 */
package dev.welsario.clientapi.item;

import dev.welsario.clientapi.reroute.ItemReroute;

public interface ItemFood extends Item {
    int getHealAmount(ItemStack item);

    float getSaturationModifier(ItemStack item);

    interface Builder extends Item.Builder {
        static Builder builder() {
            return ItemReroute.itemFoodBuilder();
        }

        Builder foodHealHandler(FoodHealHandler foodHealHandler);

        Builder foodSaturationHandler(FoodSaturationHandler foodSaturationHandler);

        Builder foodEatHandler(FoodEatHandler foodEatHandler);

        Builder wolfsFavoriteMeat(boolean wolfsFavoriteMeat);

        Builder alwaysEdible(boolean alwaysEdible);

        @Override
        ItemFood build();
    }
}
