/*
 * Defines an axe item on top of ModdedItemTool, passing the shared handlers and settings, plus the
 * tool material, attack speed and set of effective blocks, to the parent constructor. Its only
 * behavior of its own is destroy speed. An optional handler held by the parent decides that speed
 * when present. Otherwise ItemUtil.getAxeDestroySpeed computes it from this item, the stack and
 * the block state.
 */
package dev.welsario.clientapi.impl.item;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.block.state.BlockState;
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

import java.util.Map;
import java.util.Set;

import net.minecraft.block.BlockBase;
import net.minecraft.block.state.IBlockState;
import net.minecraft.cristalix.item.ItemAxe;
import net.minecraft.cristalix.item.ItemUtil;
import net.minecraft.item.ItemStack;

/**
 * Declares no fields, so everything it reads comes from ModdedItemTool and ModdedItem.
 */
final class ModdedItemAxe extends ModdedItemTool implements ItemAxe {

	ModdedItemAxe(BlockDestroyHandler destroyHandler, BlockHarvestHandler harvestHandler,
				  EntityHitHandler hitHandler, EntityInteractHandler interactHandler,
				  EntityStoppedUsingHandler stoppedUsingHandler,
				  ItemCreateHandler createHandler, ItemInformationHandler informationHandler,
				  ItemRightClickHandler rightClickHandler, ItemUseHandler useHandler,
				  ItemUseFinishHandler useFinishHandler, ItemUseActionHandler useActionHandler,
				  BlockDestroySpeedHandler destroySpeedHandler, ItemMetadataHandler metadataHandler,
				  ItemEffectHandler effectHandler, ItemRarityHandler rarityHandler,
				  ItemEnchantHandler enchantHandler, ItemAttributeHandler attributeHandler,
				  ItemRepairHandler repairHandler, CreativeTab creativeTab, Map<ResourceLocation,
			ItemProperty> propertyMap, boolean hasSubtypes, int maxDamage, boolean full3d,
				  boolean rotateAroundWhenRendering, Item containerItem,
				  net.minecraft.item.Item.ToolMaterial toolMaterial, float attackSpeed,
				  Set<BlockBase> effectiveBlocks) {
		// Arguments pass through unchanged and in order, so any change to the parent's parameter
		// list must be matched here position by position.
		super(destroyHandler, harvestHandler, hitHandler, interactHandler, stoppedUsingHandler,
				createHandler, informationHandler, rightClickHandler, useHandler, useFinishHandler,
				useActionHandler, destroySpeedHandler, metadataHandler, effectHandler,
				rarityHandler, enchantHandler, attributeHandler, repairHandler, creativeTab,
				propertyMap, hasSubtypes, maxDamage, full3d, rotateAroundWhenRendering,
				containerItem, toolMaterial, attackSpeed, effectiveBlocks);
	}

	@Override
	public float getDestroySpeed(ItemStack stack, IBlockState state) {
		// The handler field is read once into a local so the null test and the delegated call see
		// the same value.
		BlockDestroySpeedHandler destroySpeedHandler = super.destroySpeedHandler;
		// A null handler selects the axe default, which also receives this instance. A non-null
		// handler replaces that default entirely: it gets the stack and state converted through
		// ClientUtil.cast, and its float is returned unchanged.
		return destroySpeedHandler == null
				? ItemUtil.getAxeDestroySpeed(this, stack, state)
				: destroySpeedHandler.getDestroySpeed(
				ClientUtil.cast(stack),
				ClientUtil.cast(state)
		);
	}
}
