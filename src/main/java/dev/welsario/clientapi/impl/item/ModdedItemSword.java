/*
 * Defines a modded sword item in which five hooks go to an optional handler, falling back to the
 * matching ItemUtil sword routine: hitting an entity, harvesting, breaking a block, destroy speed
 * and attribute modifiers. Unlike the pickaxe and shovel, it extends ModdedItem rather than
 * ModdedItemTool. It therefore takes no attack speed or effective-block set and keeps the tool
 * material itself. ModdedItem stores the handlers and flags. The material is set once in the
 * constructor and read by getAttackDamage and getToolMaterial.
 */
package dev.welsario.clientapi.impl.item;

import com.google.common.collect.Multimap;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.gui.CreativeTab;
import dev.welsario.clientapi.item.BlockDestroyHandler;
import dev.welsario.clientapi.item.BlockDestroySpeedHandler;
import dev.welsario.clientapi.item.BlockHarvestHandler;
import dev.welsario.clientapi.item.EntityHitHandler;
import dev.welsario.clientapi.item.EntityInteractHandler;
import dev.welsario.clientapi.item.EntityStoppedUsingHandler;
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

import net.minecraft.block.state.IBlockState;
import net.minecraft.cristalix.item.ItemSword;
import net.minecraft.cristalix.item.ItemUtil;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

final class ModdedItemSword extends ModdedItem implements ItemSword {

	/**
	 * Assigned only in the constructor; the same material answers getAttackDamage and
	 * getToolMaterial for the life of the item.
	 */
	private final Item.ToolMaterial toolMaterial;

	/**
	 * Two types named Item appear here. The imported one is the game's item class, used for
	 * ToolMaterial, while containerItem uses the API's Item by its full name.
	 */
	ModdedItemSword(BlockDestroyHandler destroyHandler,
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
	         dev.welsario.clientapi.item.Item containerItem,
	         Item.ToolMaterial toolMaterial) {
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
				containerItem);
		this.toolMaterial = toolMaterial;
	}

	/**
	 * Requires the material given to the constructor to be non-null; the damage is read from it on
	 * each call rather than cached.
	 */
	public float getAttackDamage() {
		return this.toolMaterial.getAttackDamage();
	}

	@Override
	public boolean hitEntity(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
		// Each override below copies its handler field into a local first, so the null check and
		// the call use one reference.
		EntityHitHandler hitHandler = this.hitHandler;
		// A handler decides the hit result itself, with stack, target and attacker each passed
		// through ClientUtil.cast. Otherwise ItemUtil.hitSwordEntity receives the original game
		// objects.
		return hitHandler != null
				? hitHandler.hitEntity(ClientUtil.cast(stack), ClientUtil.cast(target), ClientUtil.cast(attacker))
				: ItemUtil.hitSwordEntity(stack, target, attacker);
	}

	@Override
	public boolean canHarvestBlock(IBlockState state) {
		BlockHarvestHandler harvestHandler = this.harvestHandler;
		// As with the shovel, the fallback sees only the block state, while a handler is also
		// given this item.
		return harvestHandler != null
				? harvestHandler.canHarvestBlock(ClientUtil.cast(this), ClientUtil.cast(state))
				: ItemUtil.canSwordHarvestBlock(state);
	}

	@Override
	public boolean onBlockDestroyed(ItemStack stack,
	                                World world,
	                                IBlockState state,
	                                BlockPos pos,
	                                EntityLivingBase entityLiving) {
		BlockDestroyHandler destroyHandler = this.destroyHandler;
		// All five arguments are converted one by one for the handler; the fallback receives them
		// in the same order, unconverted.
		return destroyHandler != null
				? destroyHandler.onBlockDestroyed(ClientUtil.cast(stack),
				ClientUtil.cast(world),
				ClientUtil.cast(state),
				ClientUtil.cast(pos),
				ClientUtil.cast(entityLiving))
				: ItemUtil.onSwordBlockDestroyed(stack, world, state, pos, entityLiving);
	}

	@Override
	public float getDestroySpeed(ItemStack stack, IBlockState state) {
		BlockDestroySpeedHandler destroySpeedHandler = this.destroySpeedHandler;
		// The handler's speed replaces the sword default entirely; unlike the pickaxe fallback,
		// this one is not given the item.
		return destroySpeedHandler != null
				? destroySpeedHandler.getDestroySpeed(ClientUtil.cast(stack), ClientUtil.cast(state))
				: ItemUtil.getSwordDestroySpeed(stack, state);
	}

	@Override
	public Multimap<String, AttributeModifier> getItemAttributeModifiers(EntityEquipmentSlot slot) {
		ItemAttributeHandler attributeHandler = this.attributeHandler;
		// The handler receives this item and the slot, both converted. The fallback receives this
		// item and the raw slot. Whatever Multimap either side builds is returned directly.
		return attributeHandler != null
				? attributeHandler.getAttributes(ClientUtil.cast(this), ClientUtil.cast(slot))
				: ItemUtil.getItemSwordAttributeModifiers(this, slot);
	}

	public Item.ToolMaterial getToolMaterial() {
		return this.toolMaterial;
	}
}
