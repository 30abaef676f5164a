/*
 * Extends slot-based inventory access with the current item, a further stack getter and armor
 * lookup by slot.
 */
package dev.welsario.clientapi.inventory;

import dev.welsario.clientapi.item.ItemStack;

public interface InventoryPlayer extends Inventory {
    ItemStack getCurrentItem();

    ItemStack getItemStack();

    ItemStack armorItemInSlot(int slot);
}
