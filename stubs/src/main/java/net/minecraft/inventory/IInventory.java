// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorldNameable;

public interface IInventory extends IWorldNameable, dev.welsario.clientapi.mixin.inventory.MixinIInventory {
    int getSizeInventory();

    ItemStack shadow$getStackInSlot(int slot);

    ItemStack shadow$decrStackSize(int slot, int count);

    ItemStack shadow$removeStackFromSlot(int slot);

    void setInventorySlotContents(int slot, ItemStack stack);

    boolean isItemValidForSlot(int slot, ItemStack stack);
}
