/*
 * Callback that returns the attribute modifiers for an item in a given equipment slot, as a Guava
 * multimap keyed by string.
 */
package dev.welsario.clientapi.item;

import dev.welsario.clientapi.inventory.EntityEquipmentSlot;

import com.google.common.collect.Multimap;
import net.minecraft.entity.ai.attributes.AttributeModifier;

public interface ItemAttributeHandler {
    Multimap<String, AttributeModifier> getAttributes(Item item, EntityEquipmentSlot slot);
}
