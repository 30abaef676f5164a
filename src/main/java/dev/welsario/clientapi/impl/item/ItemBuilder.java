/*
 * Collects an item's optional behaviour handlers and flags, then builds a ModdedItem from them.
 * Each setter stores its argument and returns this same builder, so calls can be chained in any
 * order and a later call for the same setting replaces the earlier one. Nothing is checked before
 * build: handlers never set stay null, maxStackSize starts at 64 and the other numbers and flags
 * start at 0 or false. build reads every field, passes most of them to the ModdedItem constructor
 * and applies the stack size and translation key afterwards through setters. build does not clear
 * any field, so a second build starts from the values left by the first.
 */
package dev.welsario.clientapi.impl.item;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.gui.CreativeTab;
import dev.welsario.clientapi.item.BlockDestroyHandler;
import dev.welsario.clientapi.item.BlockDestroySpeedHandler;
import dev.welsario.clientapi.item.BlockHarvestHandler;
import dev.welsario.clientapi.item.EntityHitHandler;
import dev.welsario.clientapi.item.EntityInteractHandler;
import dev.welsario.clientapi.item.EntityStoppedUsingHandler;
import dev.welsario.clientapi.item.Item;
import dev.welsario.clientapi.item.ItemAttributeHandler;
import dev.welsario.clientapi.item.ItemCreateHandler;
import dev.welsario.clientapi.item.ItemEffectHandler;
import dev.welsario.clientapi.item.ItemEnchantHandler;
import dev.welsario.clientapi.item.ItemInformationHandler;
import dev.welsario.clientapi.item.ItemMetadataHandler;
import dev.welsario.clientapi.item.ItemProperty;
import dev.welsario.clientapi.item.ItemRarityHandler;
import dev.welsario.clientapi.item.ItemRepairHandler;
import dev.welsario.clientapi.item.ItemRightClickHandler;
import dev.welsario.clientapi.item.ItemUseActionHandler;
import dev.welsario.clientapi.item.ItemUseFinishHandler;
import dev.welsario.clientapi.item.ItemUseHandler;
import dev.welsario.clientapi.resource.ResourceLocation;

import java.util.HashMap;
import java.util.Map;

public class ItemBuilder implements Item.Builder {
	protected BlockDestroyHandler destroyHandler;
	protected BlockHarvestHandler harvestHandler;
	protected EntityHitHandler hitHandler;
	protected EntityInteractHandler interactHandler;
	protected EntityStoppedUsingHandler stoppedUsingHandler;
	protected ItemCreateHandler createHandler;
	protected ItemInformationHandler informationHandler;
	protected ItemRightClickHandler rightClickHandler;
	protected ItemUseHandler useHandler;
	protected ItemUseFinishHandler useFinishHandler;
	protected ItemUseActionHandler useActionHandler;
	protected BlockDestroySpeedHandler destroySpeedHandler;
	protected ItemMetadataHandler metadataHandler;
	protected ItemEffectHandler effectHandler;
	protected ItemRarityHandler rarityHandler;
	protected ItemEnchantHandler enchantHandler;
	protected ItemAttributeHandler attributeHandler;
	protected ItemRepairHandler repairHandler;
	protected CreativeTab creativeTab;
	/**
	 * Stays null until the first property call, so build passes null when no property was ever
	 * added.
	 */
	protected Map<ResourceLocation, ItemProperty> propertyMap;
	/**
	 * The only field with a non-default start value; it reaches the item through setMaxStackSize
	 * after construction, not through the constructor.
	 */
	protected int maxStackSize = 64;
	protected boolean hasSubtypes;
	protected int maxDamage;
	protected boolean full3d;
	protected boolean rotateAroundWhenRendering;
	protected dev.welsario.clientapi.item.Item containerItem;
	protected String translationKey;

	/**
	 * Like every setter here, a null argument is stored as given and simply overwrites any handler
	 * set earlier.
	 */
	@Override
	public Item.Builder destroyHandler(BlockDestroyHandler destroyHandler) {
		this.destroyHandler = destroyHandler;
		return this;
	}

	@Override
	public Item.Builder harvestHandler(BlockHarvestHandler harvestHandler) {
		this.harvestHandler = harvestHandler;
		return this;
	}

	@Override
	public Item.Builder hitHandler(EntityHitHandler hitHandler) {
		this.hitHandler = hitHandler;
		return this;
	}

	@Override
	public Item.Builder interactHandler(EntityInteractHandler interactHandler) {
		this.interactHandler = interactHandler;
		return this;
	}

	@Override
	public Item.Builder stoppedUsingHandler(EntityStoppedUsingHandler stoppedUsingHandler) {
		this.stoppedUsingHandler = stoppedUsingHandler;
		return this;
	}

	@Override
	public Item.Builder createHandler(ItemCreateHandler createHandler) {
		this.createHandler = createHandler;
		return this;
	}

	@Override
	public Item.Builder informationHandler(ItemInformationHandler informationHandler) {
		this.informationHandler = informationHandler;
		return this;
	}

	@Override
	public Item.Builder rightClickHandler(ItemRightClickHandler rightClickHandler) {
		this.rightClickHandler = rightClickHandler;
		return this;
	}

	@Override
	public Item.Builder useHandler(ItemUseHandler useHandler) {
		this.useHandler = useHandler;
		return this;
	}

	@Override
	public Item.Builder useFinishHandler(ItemUseFinishHandler useFinishHandler) {
		this.useFinishHandler = useFinishHandler;
		return this;
	}

	@Override
	public Item.Builder useActionHandler(ItemUseActionHandler useActionHandler) {
		this.useActionHandler = useActionHandler;
		return this;
	}

	@Override
	public Item.Builder destroySpeedHandler(BlockDestroySpeedHandler destroySpeedHandler) {
		this.destroySpeedHandler = destroySpeedHandler;
		return this;
	}

	@Override
	public Item.Builder metadataHandler(ItemMetadataHandler metadataHandler) {
		this.metadataHandler = metadataHandler;
		return this;
	}

	@Override
	public Item.Builder effectHandler(ItemEffectHandler effectHandler) {
		this.effectHandler = effectHandler;
		return this;
	}

	@Override
	public Item.Builder rarityHandler(ItemRarityHandler rarityHandler) {
		this.rarityHandler = rarityHandler;
		return this;
	}

	@Override
	public Item.Builder enchantHandler(ItemEnchantHandler enchantHandler) {
		this.enchantHandler = enchantHandler;
		return this;
	}

	@Override
	public Item.Builder attributeHandler(ItemAttributeHandler attributeHandler) {
		this.attributeHandler = attributeHandler;
		return this;
	}

	@Override
	public Item.Builder repairHandler(ItemRepairHandler repairHandler) {
		this.repairHandler = repairHandler;
		return this;
	}

	@Override
	public Item.Builder creativeTab(CreativeTab creativeTab) {
		this.creativeTab = creativeTab;
		return this;
	}

	/**
	 * Properties accumulate by key rather than replacing a single value like the other setters:
	 * adding the same ResourceLocation twice keeps only the second property.
	 */
	@Override
	public Item.Builder property(ResourceLocation resourceLocation, ItemProperty property) {
		Map<ResourceLocation, ItemProperty> propertyMap = this.propertyMap;
		// The map is created lazily on first use with a small initial capacity, so builders that
		// add no properties allocate nothing.
		if (propertyMap == null) {
			propertyMap = new HashMap<>(2);
			this.propertyMap = propertyMap;
		}
		propertyMap.put(resourceLocation, property);
		return this;
	}

	/**
	 * No range check is done here; for example, 0 or a negative count is stored unchanged and
	 * handed to setMaxStackSize at build time.
	 */
	@Override
	public Item.Builder maxStackSize(int maxStackSize) {
		this.maxStackSize = maxStackSize;
		return this;
	}

	@Override
	public Item.Builder hasSubtypes(boolean hasSubtypes) {
		this.hasSubtypes = hasSubtypes;
		return this;
	}

	@Override
	public Item.Builder maxDamage(int maxDamage) {
		// Starts at 0 when never set and is passed to the constructor as is.
		this.maxDamage = maxDamage;
		return this;
	}

	@Override
	public Item.Builder full3d(boolean full3d) {
		this.full3d = full3d;
		return this;
	}

	@Override
	public Item.Builder rotateAroundWhenRendering(boolean rotateAroundWhenRendering) {
		this.rotateAroundWhenRendering = rotateAroundWhenRendering;
		return this;
	}

	@Override
	public Item.Builder containerItem(dev.welsario.clientapi.item.Item containerItem) {
		this.containerItem = containerItem;
		return this;
	}

	@Override
	public Item.Builder translationKey(String translationKey) {
		this.translationKey = translationKey;
		return this;
	}

	@Override
	public dev.welsario.clientapi.item.Item build() {
		// The arguments are positional and must stay in the constructor's order; many are of
		// distinct handler types, but the three adjacent booleans (hasSubtypes, full3d,
		// rotateAroundWhenRendering) could be swapped without a compile error.
		ModdedItem item = new ModdedItem(
				destroyHandler, harvestHandler, hitHandler, interactHandler,
				stoppedUsingHandler, createHandler, informationHandler,
				rightClickHandler, useHandler, useFinishHandler, useActionHandler,
				destroySpeedHandler, metadataHandler, effectHandler,
				rarityHandler, enchantHandler, attributeHandler, repairHandler,
				creativeTab, propertyMap, hasSubtypes, maxDamage, full3d,
				rotateAroundWhenRendering, containerItem
		);
		// Stack size and translation key are applied after the item exists, so these two calls
		// must follow the constructor; translationKey is passed even if it was never set and is
		// still null.
		item.setMaxStackSize(maxStackSize);
		item.setTranslationKey(translationKey);
		// The ModdedItem is returned through ClientUtil.cast rather than directly as the declared
		// item type.
		return ClientUtil.cast(item);
	}
}
