/*
 * Kind of action performed when an item is used, with five named values.
 */
package dev.welsario.clientapi.item;

public interface UseAction {
    UseAction NONE = null;
    UseAction EAT = null;
    UseAction DRINK = null;
    UseAction BLOCK = null;
    UseAction BOW = null;
}
