/*
 * An item worn in an equipment slot and made of an armor material. Its builder comes from
 * ItemReroute, extends Item.Builder with setters for slot and material, and narrows build() to
 * return ItemArmor.
 */
package dev.welsario.clientapi.item;

import dev.welsario.clientapi.inventory.EntityEquipmentSlot;
import dev.welsario.clientapi.reroute.ItemReroute;

import java.util.UUID;

public interface ItemArmor extends Item {
    UUID[] ARMOR_MODIFIERS = null;

    EntityEquipmentSlot getSlot();

    ArmorMaterial getMaterial();

    interface Builder extends Item.Builder {
        static Builder builder() {
            return ItemReroute.itemArmorBuilder();
        }

        Builder slot(EntityEquipmentSlot slot);

        Builder armorMaterial(ArmorMaterial armorMaterial);

        @Override
        ItemArmor build();
    }
}
