/*
 * Read-only views of inventory contents. Each method fetches a stack from the given inventory and
 * wraps it in a new UnmodifiableItemStack, so callers never hold the inventory's own stack object
 * and every call yields a fresh wrapper.
 */
package dev.welsario.clientapi.reroute;

import dev.welsario.clientapi.impl.item.UnmodifiableItemStack;
import dev.welsario.clientapi.inventory.Inventory;
import dev.welsario.clientapi.inventory.InventoryPlayer;
import dev.welsario.clientapi.item.ItemStack;

public final class ClientInventoryReroute {
	private ClientInventoryReroute() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

	public static ItemStack getCurrentItem(InventoryPlayer inventory) {
		return new UnmodifiableItemStack(inventory.getCurrentItem());
	}

	/**
	 * The slot index is passed on unchecked, so range handling is left to the inventory
	 * implementation.
	 */
	public static ItemStack armorItemInSlot(InventoryPlayer inventory, int slot) {
		return new UnmodifiableItemStack(inventory.armorItemInSlot(slot));
	}

	/**
	 * Wraps the stack the inventory returns from getItemStack, in the same way as the slot
	 * lookups.
	 */
	public static ItemStack getItemStack(InventoryPlayer inventory) {
		return new UnmodifiableItemStack(inventory.getItemStack());
	}

	public static ItemStack getStackInSlot(Inventory inventory, int slot) {
		return new UnmodifiableItemStack(inventory.getStackInSlot(slot));
	}
}
