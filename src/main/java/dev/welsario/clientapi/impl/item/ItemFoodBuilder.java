/*
 * Extends the item builder with food settings: three food handlers and two flags, stored by
 * chained setters in the same way. build does not call the parent's build; it repeats that
 * construction with ModdedItemFood, passing every inherited field read through super plus the five
 * food values. The inherited setters are declared to return Item.Builder, so once a chain calls
 * one of them, the food setters drop out of the chain's static type.
 */
package dev.welsario.clientapi.impl.item;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.item.FoodEatHandler;
import dev.welsario.clientapi.item.FoodHealHandler;
import dev.welsario.clientapi.item.FoodSaturationHandler;
import dev.welsario.clientapi.item.ItemFood;

public final class ItemFoodBuilder extends ItemBuilder implements ItemFood.Builder {
	private FoodHealHandler foodHealHandler;
	private FoodSaturationHandler foodSaturationHandler;
	private FoodEatHandler foodEatHandler;
	private boolean wolfsFavoriteMeat;
	private boolean alwaysEdible;

	@Override
	public ItemFood.Builder foodHealHandler(FoodHealHandler foodHealHandler) {
		this.foodHealHandler = foodHealHandler;
		return this;
	}

	@Override
	public ItemFood.Builder foodSaturationHandler(FoodSaturationHandler foodSaturationHandler) {
		this.foodSaturationHandler = foodSaturationHandler;
		return this;
	}

	@Override
	public ItemFood.Builder foodEatHandler(FoodEatHandler foodEatHandler) {
		this.foodEatHandler = foodEatHandler;
		return this;
	}

	@Override
	public ItemFood.Builder wolfsFavoriteMeat(boolean wolfsFavoriteMeat) {
		this.wolfsFavoriteMeat = wolfsFavoriteMeat;
		return this;
	}

	@Override
	public ItemFood.Builder alwaysEdible(boolean alwaysEdible) {
		this.alwaysEdible = alwaysEdible;
		return this;
	}

	/**
	 * The argument list mirrors ItemBuilder.build and then appends the food values, so a field
	 * added to ItemBuilder must be added here as well or food items silently drop it.
	 */
	@Override
	public ItemFood build() {
		ModdedItemFood item = new ModdedItemFood(
				super.destroyHandler, super.harvestHandler, super.hitHandler,
				super.interactHandler, super.stoppedUsingHandler, super.createHandler,
				super.informationHandler, super.rightClickHandler, super.useHandler,
				super.useFinishHandler, super.useActionHandler, super.destroySpeedHandler,
				super.metadataHandler, super.effectHandler, super.rarityHandler,
				super.enchantHandler, super.attributeHandler, super.repairHandler,
				super.creativeTab, super.propertyMap, super.hasSubtypes,
				super.maxDamage, super.full3d, super.rotateAroundWhenRendering,
				super.containerItem, foodHealHandler, foodSaturationHandler,
				foodEatHandler, wolfsFavoriteMeat, alwaysEdible
		);
		// The same two post-construction calls as the parent's build, in the same order, so food
		// items also get the default stack size of 64 when none was set.
		item.setMaxStackSize(super.maxStackSize);
		item.setTranslationKey(super.translationKey);
		return ClientUtil.cast(item);
	}
}
