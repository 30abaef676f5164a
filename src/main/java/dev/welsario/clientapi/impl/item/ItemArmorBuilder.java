/*
 * Extends the shared item builder with an equipment slot and an armour material. The build method
 * hands every inherited handler and property, plus these two, to a new ModdedItemArmor.
 */
package dev.welsario.clientapi.impl.item;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.inventory.EntityEquipmentSlot;
import dev.welsario.clientapi.item.ArmorMaterial;
import dev.welsario.clientapi.item.ItemArmor;

public final class ItemArmorBuilder extends ItemBuilder implements ItemArmor.Builder {
	/**
	 * Both stay null until their setters are called.
	 */
	private EntityEquipmentSlot slot;
	private ArmorMaterial armorMaterial;

	@Override
	public ItemArmor.Builder slot(EntityEquipmentSlot slot) {
		this.slot = slot;
		return this;
	}

	@Override
	public ItemArmor.Builder armorMaterial(ArmorMaterial armorMaterial) {
		this.armorMaterial = armorMaterial;
		return this;
	}

	@Override
	public ItemArmor build() {
		ModdedItemArmor item = new ModdedItemArmor(destroyHandler,
			harvestHandler, hitHandler, interactHandler, stoppedUsingHandler, createHandler,
			informationHandler, rightClickHandler, useHandler, useFinishHandler, useActionHandler,
			destroySpeedHandler, metadataHandler, effectHandler, rarityHandler,
			enchantHandler, attributeHandler, repairHandler,
			creativeTab, propertyMap, hasSubtypes, maxDamage, full3d,
			rotateAroundWhenRendering, containerItem,
			(net.minecraft.inventory.EntityEquipmentSlot) ClientUtil.cast(slot),
			(net.minecraft.item.ItemArmor.ArmorMaterial) ClientUtil.cast(armorMaterial)
		);
		// Stack size and translation key are applied through setters after construction rather
		// than passed to the constructor.
		item.setMaxStackSize(maxStackSize);
		item.setTranslationKey(translationKey);
		return (ItemArmor) ClientUtil.cast(item);
	}
}
