/*
 * Callback told when a stack is created; it returns nothing.
 */
package dev.welsario.clientapi.item;

public interface ItemCreateHandler {
    void onCreated(ItemStack stack);
}
