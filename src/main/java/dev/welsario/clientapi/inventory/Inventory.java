/*
 * Declares slot-indexed access to a container of item stacks: read a slot, split off a count,
 * remove, replace, and check whether a stack fits a slot.
 */
package dev.welsario.clientapi.inventory;

import dev.welsario.clientapi.item.ItemStack;

public interface Inventory {
    ItemStack getStackInSlot(int slot);

    ItemStack decrStackSize(int slot, int count);

    ItemStack removeStackFromSlot(int slot);

    void setInventorySlotContents(int slot, ItemStack item);

    boolean isItemValidForSlot(int slot, ItemStack item);
}
