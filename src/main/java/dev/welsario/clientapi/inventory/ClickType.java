/*
 * Declares seven named click-type constants of its own type and no methods.
 */
package dev.welsario.clientapi.inventory;

public interface ClickType {
    ClickType PICKUP = null;
    ClickType QUICK_MOVE = null;
    ClickType SWAP = null;
    ClickType CLONE = null;
    ClickType THROW = null;
    ClickType QUICK_CRAFT = null;
    ClickType PICKUP_ALL = null;
}
