/*
 * Defines a modded shovel item whose harvest check can be replaced by an optional
 * BlockHarvestHandler. The constructor hands all handlers, rendering flags, material, attack speed
 * and the effective-block set straight to ModdedItemTool, which stores them. canHarvestBlock is
 * the single override: when a handler is set it defers to that handler, and otherwise it uses
 * ItemUtil.canSpadeHarvestBlock. Destroy speed and every other hook are left to ModdedItemTool.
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
import net.minecraft.cristalix.item.ItemSpade;
import net.minecraft.cristalix.item.ItemUtil;

/**
 * Final and package-private; it differs from the pickaxe variant only in which hook it overrides
 * and which contract, ItemSpade, it implements.
 */
final class ModdedItemSpade extends ModdedItemTool implements ItemSpade {

	ModdedItemSpade(BlockDestroyHandler destroyHandler,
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
		// Parameters are forwarded by position. effectiveOnBlocks and material reach the
		// superclass untouched, and this class keeps no state of its own.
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
	public boolean canHarvestBlock(IBlockState state) {
		// Read once into a local so the null test and the delegated call see the same handler.
		BlockHarvestHandler harvestHandler = this.harvestHandler;
		// Without a handler the decision depends on the block state alone, because
		// ItemUtil.canSpadeHarvestBlock is not given the item. A handler instead receives this
		// item and the state, both passed through ClientUtil.cast, so its answer can vary per
		// item.
		return harvestHandler == null
				? ItemUtil.canSpadeHarvestBlock(state)
				: harvestHandler.canHarvestBlock(ClientUtil.cast(this), ClientUtil.cast(state));
	}
}
