/*
 * Callback that decides whether one stack can repair another.
 */
package dev.welsario.clientapi.item;

public interface ItemRepairHandler {
    boolean isRepairableWith(ItemStack toRepair, ItemStack repair);
}
