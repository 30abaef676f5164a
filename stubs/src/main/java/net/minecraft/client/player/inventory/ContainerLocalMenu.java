// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.player.inventory;

import dev.welsario.clientapi.ClientUtil;

import java.util.Arrays;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;

// A server-described inventory shown on the client: its slots hold plain item stacks.
public class ContainerLocalMenu implements IInventory, dev.welsario.clientapi.inventory.ContainerLocalMenu {
    private final String guiID;
    private final ITextComponent name;
    private final ItemStack[] slots;

    public ContainerLocalMenu(String id, ITextComponent name, int slotsCount) {
        this.guiID = id;
        this.name = name;
        this.slots = new ItemStack[slotsCount];
        Arrays.fill(slots, ItemStack.EMPTY);
    }

    @Override public ITextComponent getDisplayName() { return name; }
    @Override public int getSizeInventory() { return slots.length; }

    @Override
    public ItemStack shadow$getStackInSlot(int slot) {
        return slot >= 0 && slot < slots.length ? slots[slot] : ItemStack.EMPTY;
    }

    @Override
    public ItemStack shadow$decrStackSize(int slot, int count) {
        // Splits a slot as the game's basic inventory does, but no change listener is told.
        ItemStack stack = shadow$getStackInSlot(slot);
        if (stack.isEmpty() || count <= 0) return ItemStack.EMPTY;
        ItemStack part = stack.copy();
        part.setCount(Math.min(count, stack.getCount()));
        stack.shrink(part.getCount());
        if (stack.isEmpty()) slots[slot] = ItemStack.EMPTY;
        return part;
    }

    @Override
    public ItemStack shadow$removeStackFromSlot(int slot) {
        ItemStack stack = shadow$getStackInSlot(slot);
        if (!stack.isEmpty()) slots[slot] = ItemStack.EMPTY;
        return stack;
    }

    @Override
    public void setInventorySlotContents(int slot, ItemStack stack) {
        // No clamp to the stack limit and no listener call, unlike the game's basic inventory;
        // null becomes EMPTY, and a slot out of range throws.
        slots[slot] = stack == null ? ItemStack.EMPTY : stack;
    }

    @Override
    public boolean isItemValidForSlot(int slot, ItemStack stack) {
        return true;
    }

    @Override public dev.welsario.clientapi.item.ItemStack getStackInSlot(int slot) { return ClientUtil.cast(shadow$getStackInSlot(slot)); }
    @Override public dev.welsario.clientapi.item.ItemStack decrStackSize(int slot, int count) { return ClientUtil.cast(shadow$decrStackSize(slot, count)); }
    @Override public dev.welsario.clientapi.item.ItemStack removeStackFromSlot(int slot) { return ClientUtil.cast(shadow$removeStackFromSlot(slot)); }
    @Override public void setInventorySlotContents(int slot, dev.welsario.clientapi.item.ItemStack stack) { setInventorySlotContents(slot, (ItemStack) ClientUtil.cast(stack)); }
    @Override public boolean isItemValidForSlot(int slot, dev.welsario.clientapi.item.ItemStack stack) { return true; }
}
