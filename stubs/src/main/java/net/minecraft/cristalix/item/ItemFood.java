// Stand-in for the game's own patch package (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.cristalix.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public interface ItemFood extends dev.welsario.clientapi.mixin.item.MixinItemFood {
    int getHealAmount(ItemStack stack);

    float getSaturationModifier(ItemStack stack);

    void onFoodEaten(ItemStack stack, World world, EntityPlayer player);

    boolean isWolfsFavoriteMeat();

    boolean isAlwaysEdible();

    default int shadow$getHealAmount(ItemStack stack) {
        return getHealAmount(stack);
    }

    default float shadow$getSaturationModifier(ItemStack stack) {
        return getSaturationModifier(stack);
    }
}
