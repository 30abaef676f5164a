/*
 * Type for an item's rarity, with four named levels running from COMMON to EPIC.
 */
package dev.welsario.clientapi.item;

public interface Rarity {
    Rarity COMMON = null;
    Rarity UNCOMMON = null;
    Rarity RARE = null;
    Rarity EPIC = null;
}
