// Stand-in for the game's own patch package (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.cristalix.item;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public interface ItemTool extends dev.welsario.clientapi.mixin.item.MixinItemTool {
    float getAttackDamage();

    float getEfficiency();

    float getAttackSpeed();

    float getDefaultDestroySpeed(ItemStack stack, IBlockState state);

    Item.ToolMaterial getToolMaterial();
}
