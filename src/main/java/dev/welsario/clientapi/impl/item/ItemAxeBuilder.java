/*
 * Builds axes from the shared tool builder state, with the effective block set defaulting to the
 * game's axe set.
 */
package dev.welsario.clientapi.impl.item;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.item.ItemAxe;

import java.util.Set;

import net.minecraft.item.Item;

public final class ItemAxeBuilder extends ItemToolBuilder implements ItemAxe.Builder {

	/**
	 * Seeds the inherited effective-block set with the game's axe set when the builder is created.
	 */
	public ItemAxeBuilder() {
		effectiveBlocks = net.minecraft.item.ItemAxe.EFFECTIVE_ON;
	}

	@Override
	public ItemAxe build() {
		ModdedItemAxe item = new ModdedItemAxe(destroyHandler, harvestHandler,
			hitHandler, interactHandler, stoppedUsingHandler,
			createHandler, informationHandler, rightClickHandler,
			useHandler, useFinishHandler, useActionHandler,
			destroySpeedHandler, metadataHandler, effectHandler,
			rarityHandler, enchantHandler, attributeHandler, repairHandler,
			creativeTab, propertyMap, hasSubtypes, maxDamage, full3d,
			rotateAroundWhenRendering, containerItem, (Item.ToolMaterial) ClientUtil.cast(toolMaterial),
			attackSpeed,
			(Set) effectiveBlocks
		);
		// Stack size and translation key are set after construction, as in the armour builder.
		item.setMaxStackSize(maxStackSize);
		item.setTranslationKey(translationKey);
		return (ItemAxe) ClientUtil.cast(item);
	}
}
