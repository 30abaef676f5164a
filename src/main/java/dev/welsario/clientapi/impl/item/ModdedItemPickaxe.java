/*
 * Defines a modded pickaxe item whose block-breaking speed can come from an optional
 * BlockDestroySpeedHandler. The constructor passes every handler and setting unchanged to
 * ModdedItemTool, which holds them. getDestroySpeed is the only override here: it reads the stored
 * handler and either asks it for the speed or falls back to ItemUtil.getPickaxeDestroySpeed. All
 * other item behaviour comes from ModdedItemTool and the ItemPickaxe interface.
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

import java.util.Map;
import java.util.Set;

import net.minecraft.block.BlockBase;
import net.minecraft.block.state.IBlockState;
import net.minecraft.cristalix.item.ItemPickaxe;
import net.minecraft.cristalix.item.ItemUtil;
import net.minecraft.item.ItemStack;

/**
 * Package-private and final, so instances are made only from this package and the pickaxe speed
 * rule cannot be overridden further.
 */
final class ModdedItemPickaxe extends ModdedItemTool implements ItemPickaxe {

	ModdedItemPickaxe(BlockDestroyHandler destroyHandler,
	           BlockHarvestHandler harvestHandler,
	           EntityHitHandler hitHandler,
	           EntityInteractHandler interactHandler,
	           EntityStoppedUsingHandler stoppedUsingHandler,
	           ItemCreateHandler createHandler,
	           ItemInformationHandler informationHandler,
	           ItemRightClickHandler rightClickHandler,
	           ItemUseHandler useHandler,
	           ItemUseFinishHandler useFinishHandler,
	           ItemUseActionHandler useActionHandler,
	           BlockDestroySpeedHandler destroySpeedHandler,
	           ItemMetadataHandler metadataHandler,
	           ItemEffectHandler effectHandler,
	           ItemRarityHandler rarityHandler,
	           ItemEnchantHandler enchantHandler,
	           ItemAttributeHandler attributeHandler,
	           ItemRepairHandler repairHandler,
	           CreativeTab creativeTab,
	           Map<ResourceLocation, ItemProperty> propertyMap,
	           boolean hasSubtypes,
	           int maxDamage,
	           boolean full3d,
	           boolean rotateAroundWhenRendering,
	           Item containerItem,
	           net.minecraft.item.Item.ToolMaterial material,
	           float attackSpeed,
	           Set<BlockBase> effectiveOnBlocks) {
		// Arguments go to ModdedItemTool in declaration order, and that order must match its
		// parameter list. Several neighbouring parameters share a type, such as the booleans
		// hasSubtypes, full3d and rotateAroundWhenRendering, so swapping two of them would still
		// compile.
		super(destroyHandler,
				harvestHandler,
				hitHandler,
				interactHandler,
				stoppedUsingHandler,
				createHandler,
				informationHandler,
				rightClickHandler,
				useHandler,
				useFinishHandler,
				useActionHandler,
				destroySpeedHandler,
				metadataHandler,
				effectHandler,
				rarityHandler,
				enchantHandler,
				attributeHandler,
				repairHandler,
				creativeTab,
				propertyMap,
				hasSubtypes,
				maxDamage,
				full3d,
				rotateAroundWhenRendering,
				containerItem,
				material,
				attackSpeed,
				effectiveOnBlocks);
	}

	@Override
	public float getDestroySpeed(ItemStack stack, IBlockState state) {
		// Copying the field into a local means the null check and the call below use the same
		// reference.
		BlockDestroySpeedHandler destroySpeedHandler = this.destroySpeedHandler;
		// A null handler selects the built-in pickaxe rule, which also receives this item. A
		// non-null handler receives only the stack and state, each passed through ClientUtil.cast,
		// and its result is returned unchanged.
		return destroySpeedHandler == null
				? ItemUtil.getPickaxeDestroySpeed(this, stack, state)
				: destroySpeedHandler.getDestroySpeed(ClientUtil.cast(stack), ClientUtil.cast(state));
	}
}
