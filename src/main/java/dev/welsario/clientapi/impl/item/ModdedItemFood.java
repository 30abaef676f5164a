/*
 * Turns an API item definition into a game food item by holding caller-supplied handlers and
 * answering the game's food and use callbacks through them. The food-specific handlers are stored
 * here, while the general handlers go up to ModdedItem, whose fields are read for right-click,
 * use-action and use-finish. When one of those inherited handlers is null, the call falls back to
 * built-in food behaviour from ItemUtil or to fixed values. Every argument and result crossing a
 * handler boundary passes through ClientUtil.cast.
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
import dev.welsario.clientapi.item.FoodEatHandler;
import dev.welsario.clientapi.item.FoodHealHandler;
import dev.welsario.clientapi.item.FoodSaturationHandler;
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

import java.util.List;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.cristalix.item.ItemFood;
import net.minecraft.cristalix.item.ItemUtil;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Food variant of ModdedItem; it is final and is built only through its package-private
 * constructor, so code in this package decides which handlers and flags each instance gets.
 */
public final class ModdedItemFood extends ModdedItem implements ItemFood {
    /**
     * Read without a null check in getHealAmount, so an instance must be built with a non-null
     * heal handler before the game asks for the heal amount.
     */
    private final FoodHealHandler foodHealHandler;
    /**
     * Like the heal handler, read without a null check, so getSaturationModifier needs it to be
     * set.
     */
    private final FoodSaturationHandler foodSaturationHandler;
    /**
     * The only food handler allowed to be null; onFoodEaten then does nothing.
     */
    private final FoodEatHandler foodEatHandler;
    /**
     * Fixed at construction and only returned by isWolfsFavoriteMeat; no handler can change it per
     * stack.
     */
    private final boolean wolfsFavoriteMeat;
    private final boolean alwaysEdible;

    /**
     * The first twenty-five parameters go to ModdedItem in the same order, and the last five are
     * kept here. Swapping two neighbouring parameters of the same type, such as the boolean flags,
     * would compile but mix up their meaning.
     */
    ModdedItemFood(BlockDestroyHandler destroyHandler, BlockHarvestHandler harvestHandler, EntityHitHandler hitHandler, EntityInteractHandler interactHandler, EntityStoppedUsingHandler stoppedUsingHandler, ItemCreateHandler createHandler, ItemInformationHandler informationHandler, ItemRightClickHandler rightClickHandler, ItemUseHandler useHandler, ItemUseFinishHandler useFinishHandler, ItemUseActionHandler useActionHandler, BlockDestroySpeedHandler destroySpeedHandler, ItemMetadataHandler metadataHandler, ItemEffectHandler effectHandler, ItemRarityHandler rarityHandler, ItemEnchantHandler enchantHandler, ItemAttributeHandler attributeHandler, ItemRepairHandler repairHandler, CreativeTab creativeTab, Map<ResourceLocation, ItemProperty> propertyMap, boolean hasSubtypes, int maxDamage, boolean full3d, boolean rotateAroundWhenRendering, Item containerItem, FoodHealHandler foodHealHandler, FoodSaturationHandler foodSaturationHandler, FoodEatHandler foodEatHandler, boolean wolfsFavoriteMeat, boolean alwaysEdible) {
        super(destroyHandler, harvestHandler, hitHandler, interactHandler, stoppedUsingHandler, createHandler, informationHandler, rightClickHandler, useHandler, useFinishHandler, useActionHandler, destroySpeedHandler, metadataHandler, effectHandler, rarityHandler, enchantHandler, attributeHandler, repairHandler, creativeTab, propertyMap, hasSubtypes, maxDamage, full3d, rotateAroundWhenRendering, containerItem);
        this.foodHealHandler = foodHealHandler;
        this.foodSaturationHandler = foodSaturationHandler;
        this.foodEatHandler = foodEatHandler;
        this.wolfsFavoriteMeat = wolfsFavoriteMeat;
        this.alwaysEdible = alwaysEdible;
    }

    /**
     * The answer depends only on the handler, which receives the stack after ClientUtil.cast, so
     * one item type can heal by different amounts per stack.
     */
    public int getHealAmount(net.minecraft.item.ItemStack itemStack) {
        return foodHealHandler.getHealAmount(ClientUtil.cast(itemStack));
    }

    /**
     * Same per-stack path as getHealAmount, but for the saturation modifier.
     */
    public float getSaturationModifier(net.minecraft.item.ItemStack itemStack) {
        return foodSaturationHandler.getSaturationModifier(ClientUtil.cast(itemStack));
    }

    public void onFoodEaten(net.minecraft.item.ItemStack itemStack, World world, EntityPlayer entityPlayer) {
        // The field is read once into a local, and that same value is both null-checked and
        // called.
        FoodEatHandler foodEatHandler = this.foodEatHandler;
        if (foodEatHandler != null) {
            foodEatHandler.onFoodEaten(ClientUtil.cast(itemStack), ClientUtil.cast(world), ClientUtil.cast(entityPlayer));
        }
    }

    @Override
    public ActionResult<net.minecraft.item.ItemStack> onItemRightClick(World world, EntityPlayer player, EnumHand hand) {
        // With no right-click handler, ItemUtil.onItemFoodRightClick decides whether eating may
        // start. A handler set on ModdedItem replaces that entirely, so it must start eating
        // itself if it wants the item to stay edible.
        return super.rightClickHandler == null ? ItemUtil.onItemFoodRightClick(this, world, player, hand) : ClientUtil.cast(super.rightClickHandler.onItemRightClick(ClientUtil.cast(world), ClientUtil.cast(player), ClientUtil.cast(hand)));
    }

    @Override
    public EnumAction getItemUseAction(net.minecraft.item.ItemStack stack) {
        // A null handler gives EAT, so unconfigured food gets the eating action. A set handler
        // decides both this action and the duration below, so the two never mix a default with a
        // handler value.
        return super.useActionHandler == null ? EnumAction.EAT : (EnumAction) ClientUtil.cast(super.useActionHandler.getUseAction(ClientUtil.cast(stack)));
    }

    @Override
    public int getMaxItemUseDuration(net.minecraft.item.ItemStack stack) {
        // Without a handler the use lasts a fixed 32. With a handler, getMaxUseDuration supplies
        // it; for example, a handler returning 16 makes this food finish in half the default time.
        return super.useActionHandler == null ? 32 : super.useActionHandler.getMaxUseDuration(ClientUtil.cast(stack));
    }

    @Override
    public net.minecraft.item.ItemStack onItemUseFinish(net.minecraft.item.ItemStack stack, World world, EntityLivingBase entity) {
        // With no use-finish handler, ItemUtil.onItemFoodUseFinish runs the built-in finishing
        // step on this item and returns the resulting stack. A custom handler takes over that step
        // and must return the stack the game should keep.
        return super.useFinishHandler == null ? ItemUtil.onItemFoodUseFinish(this, stack, world, entity) : ClientUtil.cast(super.useFinishHandler.onItemUseFinish(ClientUtil.cast(stack), ClientUtil.cast(world), ClientUtil.cast(entity)));
    }

    public boolean isWolfsFavoriteMeat() {
        return wolfsFavoriteMeat;
    }

    /**
     * Returned as given at construction; this class never reads it itself.
     */
    public boolean isAlwaysEdible() {
        return alwaysEdible;
    }

    /**
     * This and the overrides down to the end of the class only call the ModdedItem version with
     * the same arguments, so this class behaves exactly like ModdedItem for them.
     */
    @Override
    public boolean shouldRotateAroundWhenRendering() {
        return super.shouldRotateAroundWhenRendering();
    }

    @Override
    public CreativeTabs getCreativeTab() {
        return super.getCreativeTab();
    }

    @Override
    public boolean getIsRepairable(net.minecraft.item.ItemStack toRepair, net.minecraft.item.ItemStack repair) {
        return super.getIsRepairable(toRepair, repair);
    }

    @Override
    public Multimap getItemAttributeModifiers(EntityEquipmentSlot slot) {
        return super.getItemAttributeModifiers(slot);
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
    public EnumRarity getRarity(net.minecraft.item.ItemStack stack) {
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

    @Override
    public float getDestroySpeed(net.minecraft.item.ItemStack stack, IBlockState state) {
        return super.getDestroySpeed(stack, state);
    }

    /**
     * Block use goes to ModdedItem unchanged; only the right-click and use-finish paths get a food
     * fallback in this class.
     */
    @Override
    public EnumActionResult onItemUse(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return super.onItemUse(player, world, pos, hand, facing, hitX, hitY, hitZ);
    }

    @Override
    public void addInformation(net.minecraft.item.ItemStack stack, World world, List tooltip, ITooltipFlag flag) {
        super.addInformation(stack, world, tooltip, flag);
    }

    @Override
    public void onCreated(net.minecraft.item.ItemStack stack) {
        super.onCreated(stack);
    }

    /**
     * Stopping early is left to ModdedItem, so an interrupted meal does not pass through
     * onItemUseFinish or the ItemUtil food fallback.
     */
    @Override
    public void onPlayerStoppedUsing(net.minecraft.item.ItemStack stack, World world, EntityLivingBase entity, int timeLeft) {
        super.onPlayerStoppedUsing(stack, world, entity, timeLeft);
    }

    @Override
    public boolean itemInteractionForEntity(net.minecraft.item.ItemStack stack, EntityPlayer player, EntityLivingBase target, EnumHand hand) {
        return super.itemInteractionForEntity(stack, player, target, hand);
    }

    @Override
    public boolean hitEntity(net.minecraft.item.ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        return super.hitEntity(stack, target, attacker);
    }

    @Override
    public boolean canHarvestBlock(IBlockState state) {
        return super.canHarvestBlock(state);
    }

    /**
     * The last of the plain forwards, passing all five arguments on in the same order.
     */
    @Override
    public boolean onBlockDestroyed(net.minecraft.item.ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase entityLiving) {
        return super.onBlockDestroyed(stack, worldIn, state, pos, entityLiving);
    }
}
