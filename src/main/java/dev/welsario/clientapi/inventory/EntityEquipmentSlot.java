/*
 * Declares six slot constants and a nested Type interface with two constants, HAND and ARMOR.
 */
package dev.welsario.clientapi.inventory;

public interface EntityEquipmentSlot {
    EntityEquipmentSlot MAINHAND = null;
    EntityEquipmentSlot OFFHAND = null;
    EntityEquipmentSlot FEET = null;
    EntityEquipmentSlot LEGS = null;
    EntityEquipmentSlot CHEST = null;
    EntityEquipmentSlot HEAD = null;

    interface Type {
        Type HAND = null;
        Type ARMOR = null;
    }
}
