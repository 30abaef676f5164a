/*
 * Converts an item stack in either form to the vanilla ItemStack: null gives null, a vanilla stack
 * is returned as is, an UnmodifiableItemStack yields its handle, and anything else throws
 * UnsupportedOperationException naming the object.
 */
package dev.welsario.clientapi.impl.item;

import net.minecraft.item.ItemStack;

public final class ItemUtil {

    /**
     * Unwraps given item.
     *
     * @param item
     *            Item to unwrap.
     * @return unwrapped item.
     */
    public static ItemStack unwrap(Object item) {
        if (item == null) {
            return null;
        }
        if (item instanceof ItemStack) {
            return (ItemStack) item;
        }
        if (item instanceof dev.welsario.clientapi.impl.item.UnmodifiableItemStack) {
            return (ItemStack) dev.welsario.clientapi.impl.item.UnmodifiableItemStack.class.cast(item).getHandle();
        }
        throw new UnsupportedOperationException("Don't know how to unwrap: " + item);
    }

    private ItemUtil() {
        // Throwing here also blocks instantiation through reflection.
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
