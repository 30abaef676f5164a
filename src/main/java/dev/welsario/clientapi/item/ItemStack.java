/*
 * A quantity of one item with metadata and damage, created through ItemReroute either from an
 * item, quantity and metadata or from an NBT compound. Its methods read state such as emptiness,
 * count, damage, names and enchantment. They also compare stacks with or without durability, copy
 * the stack, write it into a given compound and build tooltip lines for a player.
 */
package dev.welsario.clientapi.item;

import dev.welsario.clientapi.block.state.BlockState;
import dev.welsario.clientapi.entity.EntityPlayer;
import dev.welsario.clientapi.nbt.NBTTagCompound;
import dev.welsario.clientapi.reroute.ItemReroute;
import dev.welsario.clientapi.text.Text;

import java.util.List;

public interface ItemStack {
    static ItemStack of(Item item, int quantity, int metadata) {
        return ItemReroute.itemStack(item, quantity, metadata);
    }

    static ItemStack of(NBTTagCompound tag) {
        return ItemReroute.itemStack(tag);
    }

    boolean isEmpty();

    Item getItem();

    float getDestroySpeed(BlockState blockState);

    int getMaxSize();

    boolean isStackable();

    boolean isItemDamaged();

    int getItemDamage();

    int getMetadata();

    int getMaxDamage();

    ItemStack copy();

    boolean isItemEqual(ItemStack itemStack);

    boolean isItemEqualIgnoreDurability(ItemStack itemStack);

    String getTranslationKey();

    String getDisplayName();

    boolean hasDisplayName();

    boolean hasEffect();

    boolean isItemEnchantable();

    boolean isItemEnchanted();

    int getRepairCost();

    Text getText();

    int getCount();

    NBTTagCompound writeToNBT(NBTTagCompound nbtTagCompound);

    List<String> getTooltip(EntityPlayer entityPlayer, TooltipFlag tooltipFlag);
}
