/*
 * Builds a tool item on top of ModdedItem. It takes every handler and setting that ModdedItem
 * takes, plus a game tool material, an attack speed and a set of blocks the tool works well on.
 * Attack damage and efficiency are read from the material on each call. Mining speed is the
 * material's efficiency for blocks in the set and 1 for any other block, and attribute modifiers
 * come from a shared helper that is given this item. All the remaining overrides call ModdedItem's
 * version with the same arguments and add nothing of their own.
 */
package dev.welsario.clientapi.impl.item;

import com.google.common.collect.Multimap;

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

import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.BlockBase;
import net.minecraft.block.state.IBlockState;
import net.minecraft.cristalix.item.ItemTool;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ModdedItemTool extends ModdedItem implements ItemTool {

	/**
	 * Not copied into local fields: getAttackDamage and getEfficiency ask the material on every
	 * call.
	 */
	private final Item.ToolMaterial toolMaterial;
	private final float attackSpeed;
	/**
	 * Holds the reference the constructor was given, so later changes to that set by its owner
	 * change mining speed. A null set makes getDefaultDestroySpeed throw NullPointerException.
	 */
	private final Set<BlockBase> effectiveBlocks;

	/**
	 * Package-private, so only code in this package can create tools. The first twenty-five
	 * arguments go to ModdedItem in the same order, and the last three belong only to tools.
	 */
	ModdedItemTool(BlockDestroyHandler blockDestroyHandler, BlockHarvestHandler blockHarvestHandler,
	          EntityHitHandler entityHitHandler, EntityInteractHandler entityInteractHandler,
	          EntityStoppedUsingHandler entityStoppedUsingHandler,
	          ItemCreateHandler itemCreateHandler, ItemInformationHandler itemInformationHandler,
	          ItemRightClickHandler itemRightClickHandler, ItemUseHandler itemUseHandler,
	          ItemUseFinishHandler itemUseFinishHandler, ItemUseActionHandler itemUseActionHandler,
	          BlockDestroySpeedHandler blockDestroySpeedHandler, ItemMetadataHandler itemMetadataHandler,
	          ItemEffectHandler itemEffectHandler, ItemRarityHandler itemRarityHandler,
	          ItemEnchantHandler itemEnchantHandler, ItemAttributeHandler itemAttributeHandler,
	          ItemRepairHandler itemRepairHandler, CreativeTab creativeTab,
	          Map<ResourceLocation, ItemProperty> properties, boolean hasSubtypes,
	          int maxDamage, boolean full3d, boolean shouldRotateAroundWhenRendering,
	          dev.welsario.clientapi.item.Item containerItem, Item.ToolMaterial toolMaterial, float attackSpeed,
	          Set<BlockBase> effectiveBlocks) {
		super(blockDestroyHandler, blockHarvestHandler, entityHitHandler, entityInteractHandler,
				entityStoppedUsingHandler, itemCreateHandler, itemInformationHandler, itemRightClickHandler,
				itemUseHandler, itemUseFinishHandler, itemUseActionHandler, blockDestroySpeedHandler,
				itemMetadataHandler, itemEffectHandler, itemRarityHandler, itemEnchantHandler,
				itemAttributeHandler, itemRepairHandler, creativeTab, properties, hasSubtypes, maxDamage,
				full3d, shouldRotateAroundWhenRendering, containerItem);
		// Java requires the super call to come first, so the tool fields are set only after
		// ModdedItem's constructor has finished.
		this.toolMaterial = toolMaterial;
		this.attackSpeed = attackSpeed;
		this.effectiveBlocks = effectiveBlocks;
	}

	public float getAttackDamage() {
		return toolMaterial.getAttackDamage();
	}

	public float getEfficiency() {
		return toolMaterial.getEfficiency();
	}

	@Override
	public float getDefaultDestroySpeed(ItemStack itemstack, IBlockState block) {
		// Matches on the block, not the block state, so every state of a listed block counts. For
		// example, with efficiency 6.0 a listed block gives 6.0 and any other block gives 1.
		return effectiveBlocks.contains(block.getBlock()) ? getEfficiency() : 1;
	}

	@Override
	protected Multimap<String, AttributeModifier> getDefaultItemAttributeModifiers(EntityEquipmentSlot slot) {
		// The helper receives this item and the slot. The method itself does not check which slot
		// is asked for.
		return net.minecraft.cristalix.item.ItemUtil.getItemToolAttributeModifiers(this, slot);
	}

	public Item.ToolMaterial getToolMaterial() {
		return toolMaterial;
	}

	/**
	 * Returned exactly as given at construction; the material is not used here.
	 */
	public float getAttackSpeed() {
		return attackSpeed;
	}

	/**
	 * From here to the end, each override only forwards to ModdedItem with its arguments
	 * unchanged. Behaviour that applies only to tools has to be written into these bodies.
	 */
	@Override
	public boolean shouldRotateAroundWhenRendering() {
		return super.shouldRotateAroundWhenRendering();
	}

	@Override
	public net.minecraft.creativetab.CreativeTabs getCreativeTab() {
		return super.getCreativeTab();
	}

	@Override
	public boolean getIsRepairable(net.minecraft.item.ItemStack toRepair, net.minecraft.item.ItemStack repair) {
		return super.getIsRepairable(toRepair, repair);
	}

	/**
	 * Returns a raw Multimap, so callers get no type checking on its keys or values.
	 */
	@Override
	public com.google.common.collect.Multimap getItemAttributeModifiers(net.minecraft.inventory.EntityEquipmentSlot equipmentSlot) {
		return super.getItemAttributeModifiers(equipmentSlot);
	}

	@Override
	public int getItemEnchantability() {
		return super.getItemEnchantability();
	}

	@Override
	public boolean isEnchantable(net.minecraft.item.ItemStack stack) {
		return super.isEnchantable(stack);
	}

	@Override
	public net.minecraft.item.EnumRarity getRarity(net.minecraft.item.ItemStack stack) {
		return super.getRarity(stack);
	}

	@Override
	public boolean hasEffect(net.minecraft.item.ItemStack stack) {
		return super.hasEffect(stack);
	}

	@Override
	public int getMetadata(int damage) {
		return super.getMetadata(damage);
	}

	/**
	 * Separate from getDefaultDestroySpeed above. This method only forwards the call and does not
	 * read effectiveBlocks itself.
	 */
	@Override
	public float getDestroySpeed(net.minecraft.item.ItemStack stack, net.minecraft.block.state.IBlockState state) {
		return super.getDestroySpeed(stack, state);
	}

	@Override
	public int getMaxItemUseDuration(net.minecraft.item.ItemStack stack) {
		return super.getMaxItemUseDuration(stack);
	}

	/**
	 * The parameter names are kept as they are, with no renaming.
	 */
	@Override
	public net.minecraft.item.EnumAction getItemUseAction(net.minecraft.item.ItemStack p_getItemUseAction_1_) {
		return super.getItemUseAction(p_getItemUseAction_1_);
	}

	@Override
	public net.minecraft.item.ItemStack onItemUseFinish(net.minecraft.item.ItemStack p_onItemUseFinish_1_, net.minecraft.world.World p_onItemUseFinish_2_, net.minecraft.entity.EntityLivingBase p_onItemUseFinish_3_) {
		return super.onItemUseFinish(p_onItemUseFinish_1_, p_onItemUseFinish_2_, p_onItemUseFinish_3_);
	}

	@Override
	public net.minecraft.util.EnumActionResult onItemUse(net.minecraft.entity.player.EntityPlayer p_onItemUse_1_, net.minecraft.world.World p_onItemUse_2_, net.minecraft.util.math.BlockPos p_onItemUse_3_, net.minecraft.util.EnumHand p_onItemUse_4_, net.minecraft.util.EnumFacing p_onItemUse_5_, float p_onItemUse_6_, float p_onItemUse_7_, float p_onItemUse_8_) {
		return super.onItemUse(p_onItemUse_1_, p_onItemUse_2_, p_onItemUse_3_, p_onItemUse_4_, p_onItemUse_5_, p_onItemUse_6_, p_onItemUse_7_, p_onItemUse_8_);
	}

	@Override
	public net.minecraft.util.ActionResult onItemRightClick(net.minecraft.world.World p_onItemRightClick_1_, net.minecraft.entity.player.EntityPlayer p_onItemRightClick_2_, net.minecraft.util.EnumHand p_onItemRightClick_3_) {
		return super.onItemRightClick(p_onItemRightClick_1_, p_onItemRightClick_2_, p_onItemRightClick_3_);
	}

	/**
	 * The tooltip is a raw List, so any lines ModdedItem adds are not type-checked.
	 */
	@Override
	public void addInformation(net.minecraft.item.ItemStack itemStackIn, net.minecraft.world.World worldIn, List tooltip, net.minecraft.client.util.ITooltipFlag flagIn) {
		super.addInformation(itemStackIn, worldIn, tooltip, flagIn);
	}

	@Override
	public void onCreated(net.minecraft.item.ItemStack stack) {
		super.onCreated(stack);
	}

	@Override
	public void onPlayerStoppedUsing(net.minecraft.item.ItemStack stack, net.minecraft.world.World worldIn, net.minecraft.entity.EntityLivingBase entityLiving, int timeLeft) {
		super.onPlayerStoppedUsing(stack, worldIn, entityLiving, timeLeft);
	}

	@Override
	public boolean itemInteractionForEntity(net.minecraft.item.ItemStack itemstack, net.minecraft.entity.player.EntityPlayer playerIn, net.minecraft.entity.EntityLivingBase target, net.minecraft.util.EnumHand hand) {
		return super.itemInteractionForEntity(itemstack, playerIn, target, hand);
	}

	@Override
	public boolean hitEntity(net.minecraft.item.ItemStack stack, net.minecraft.entity.EntityLivingBase target, net.minecraft.entity.EntityLivingBase attacker) {
		return super.hitEntity(stack, target, attacker);
	}

	/**
	 * Does not consult effectiveBlocks. Whether a block can be harvested is decided entirely by
	 * ModdedItem.
	 */
	@Override
	public boolean canHarvestBlock(net.minecraft.block.state.IBlockState blockIn) {
		return super.canHarvestBlock(blockIn);
	}

	@Override
	public boolean onBlockDestroyed(net.minecraft.item.ItemStack stack, net.minecraft.world.World worldIn, net.minecraft.block.state.IBlockState state, net.minecraft.util.math.BlockPos pos, net.minecraft.entity.EntityLivingBase entityLiving) {
		// Forwards with the same argument order; the boolean result comes straight from
		// ModdedItem.
		return super.onBlockDestroyed(stack, worldIn, state, pos, entityLiving);
	}
}
