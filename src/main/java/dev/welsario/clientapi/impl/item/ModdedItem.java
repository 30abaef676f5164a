/*
 * Adapts an item defined through the client API to the game's Item class. The constructor stores
 * eighteen handler objects, any of which may be null, plus a creative tab and a rendering flag,
 * and applies the other settings to the base item at once. Each game callback reads its handler
 * and converts the game arguments with cast. It then returns the handler's answer, converted back,
 * or a fixed default or the base class's result when the handler is null. Every callback runs
 * inside a try block whose catch passes the Throwable to report, which notifies
 * ErrorHandler.handler when one is set and then rethrows the same object.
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
import java.util.function.Consumer;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import unnamed.ErrorHandler;

import static dev.welsario.clientapi.ClientUtil.cast;

/**
 * Package-private, and all settings arrive in one constructor call; every field declared here is
 * final, so the handlers chosen at construction stay fixed for the item's lifetime.
 */
class ModdedItem extends Item {
	/**
	 * A null handler makes its callback use the default given at that callback; useActionHandler
	 * serves both getItemUseAction and getMaxItemUseDuration, and enchantHandler serves both
	 * isEnchantable and getItemEnchantability.
	 */
	protected final BlockDestroyHandler destroyHandler;
	protected final BlockHarvestHandler harvestHandler;
	protected final EntityHitHandler hitHandler;
	protected final EntityInteractHandler interactHandler;
	protected final EntityStoppedUsingHandler stoppedUsingHandler;
	protected final ItemCreateHandler createHandler;
	protected final ItemInformationHandler informationHandler;
	protected final ItemRightClickHandler rightClickHandler;
	protected final ItemUseHandler useHandler;
	protected final ItemUseFinishHandler useFinishHandler;
	protected final ItemUseActionHandler useActionHandler;
	protected final BlockDestroySpeedHandler destroySpeedHandler;
	protected final ItemMetadataHandler metadataHandler;
	protected final ItemEffectHandler effectHandler;
	protected final ItemRarityHandler rarityHandler;
	protected final ItemEnchantHandler enchantHandler;
	protected final ItemAttributeHandler attributeHandler;
	protected final ItemRepairHandler repairHandler;
	/**
	 * Not used by the constructor; getCreativeTab converts it with cast on every call.
	 */
	protected final CreativeTab creativeTab;
	/**
	 * Unlike full3d, this flag is not handed to the base item; it is only read back by
	 * shouldRotateAroundWhenRendering.
	 */
	protected final boolean rotateAroundWhenRendering;

	ModdedItem(BlockDestroyHandler destroyHandler,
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
						 dev.welsario.clientapi.item.Item containerItem) {
		this.destroyHandler = destroyHandler;
		this.harvestHandler = harvestHandler;
		this.hitHandler = hitHandler;
		this.interactHandler = interactHandler;
		this.stoppedUsingHandler = stoppedUsingHandler;
		this.createHandler = createHandler;
		this.informationHandler = informationHandler;
		this.rightClickHandler = rightClickHandler;
		this.useHandler = useHandler;
		this.useFinishHandler = useFinishHandler;
		this.useActionHandler = useActionHandler;
		this.destroySpeedHandler = destroySpeedHandler;
		this.metadataHandler = metadataHandler;
		this.effectHandler = effectHandler;
		this.rarityHandler = rarityHandler;
		this.enchantHandler = enchantHandler;
		this.attributeHandler = attributeHandler;
		this.repairHandler = repairHandler;
		this.creativeTab = creativeTab;
		// The inherited field is assigned directly, so the given value holds whether it is true or
		// false.
		super.hasSubtypes = hasSubtypes;
		setMaxDamage(maxDamage);
		// Only true triggers a call; false leaves the base item's own default in place.
		if (full3d) {
			setFull3D();
		}
		this.rotateAroundWhenRendering = rotateAroundWhenRendering;
		// A null container item means no container item is set on the base item.
		if (containerItem != null) {
			setContainerItem(cast(containerItem));
		}
		// A null map registers no overrides; otherwise each entry is registered under its key,
		// converted with cast, with its ItemProperty wrapped in ItemPropertyGetterWrapper.
		if (propertyMap != null) {
			for (Map.Entry<ResourceLocation, ItemProperty> entry : propertyMap.entrySet()) {
				addPropertyOverride(cast(entry.getKey()), new ItemPropertyGetterWrapper(entry.getValue()));
			}
		}
	}

	/**
	 * The && short-circuits, so without a handler the result is false and nothing is called.
	 */
	public boolean onBlockDestroyed(ItemStack stack, World world, IBlockState state, BlockPos pos, EntityLivingBase entity) {
		try {
			BlockDestroyHandler destroyHandler = this.destroyHandler;
			return destroyHandler != null
					&& destroyHandler.onBlockDestroyed(cast(stack),
							cast(world),
							cast(state),
							cast(pos),
							cast(entity));
		} catch (Throwable e) {
			throw report(e);
		}
	}

	/**
	 * The handler receives this item rather than a stack; with no handler every block answers
	 * false here.
	 */
	public boolean canHarvestBlock(IBlockState state) {
		try {
			BlockHarvestHandler harvestHandler = this.harvestHandler;
			return harvestHandler != null
					&& harvestHandler.canHarvestBlock(cast(this), cast(state));
		} catch (Throwable e) {
			throw report(e);
		}
	}

	public boolean hitEntity(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
		try {
			EntityHitHandler hitHandler = this.hitHandler;
			return hitHandler != null
					&& hitHandler.hitEntity(cast(stack), cast(target), cast(attacker));
		} catch (Throwable e) {
			throw report(e);
		}
	}

	/**
	 * Returns false without a handler, the same default as hitEntity above.
	 */
	public boolean itemInteractionForEntity(ItemStack stack, EntityPlayer player, EntityLivingBase entity, EnumHand hand) {
		try {
			EntityInteractHandler interactHandler = this.interactHandler;
			return interactHandler != null
					&& interactHandler.interactWidthEntity(cast(stack), cast(player), cast(entity), cast(hand));
		} catch (Throwable e) {
			throw report(e);
		}
	}

	public void onPlayerStoppedUsing(ItemStack stack, World world, EntityLivingBase entity, int timeLeft) {
		try {
			EntityStoppedUsingHandler stoppedUsingHandler = this.stoppedUsingHandler;
			if (stoppedUsingHandler != null) {
				// timeLeft is passed through as a plain int, unconverted.
				stoppedUsingHandler.stoppedUsing(cast(stack), cast(world), cast(entity), timeLeft);
			}
		} catch (Throwable e) {
			throw report(e);
		}
	}

	public void onCreated(ItemStack stack) {
		try {
			ItemCreateHandler createHandler = this.createHandler;
			if (createHandler != null) {
				createHandler.onCreated(cast(stack));
			}
		} catch (Throwable e) {
			throw report(e);
		}
	}

	public void addInformation(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
		try {
			ItemInformationHandler informationHandler = this.informationHandler;
			if (informationHandler != null) {
				informationHandler.addInformation(cast(stack), cast(world), cast(tooltip), cast(flag));
			}
		} catch (Throwable e) {
			throw report(e);
		}
	}

	/**
	 * Unlike onItemUse, a missing handler falls back to the base implementation instead of a fixed
	 * result.
	 */
	@Override
	public ActionResult<ItemStack> onItemRightClick(World world, EntityPlayer player, EnumHand hand) {
		try {
			ItemRightClickHandler rightClickHandler = this.rightClickHandler;
			return rightClickHandler == null ? super.onItemRightClick(world, player, hand) : cast(rightClickHandler.onItemRightClick(cast(world), cast(player), cast(hand)));
		} catch (Throwable e) {
			throw report(e);
		}
	}

	public EnumActionResult onItemUse(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		try {
			ItemUseHandler useHandler = this.useHandler;
			// Without a handler the result is PASS; the three hit coordinates go to the handler as
			// raw floats.
			return useHandler == null ? EnumActionResult.PASS : cast(useHandler.onItemUse(cast(player),
					cast(world),
					cast(pos),
					cast(hand),
					cast(facing),
					hitX, hitY, hitZ));
		} catch (Throwable e) {
			throw report(e);
		}
	}

	public ItemStack onItemUseFinish(ItemStack stack, World world, EntityLivingBase entity) {
		try {
			ItemUseFinishHandler useFinishHandler = this.useFinishHandler;
			// Without a handler the very stack passed in is returned, so the used item is left
			// unchanged.
			return useFinishHandler == null ? stack :
					cast(useFinishHandler.onItemUseFinish(cast(stack), cast(world), cast(entity)));
		} catch (Throwable e) {
			throw report(e);
		}
	}

	public EnumAction getItemUseAction(ItemStack stack) {
		try {
			ItemUseActionHandler useActionHandler = this.useActionHandler;
			// Without a handler no use action applies, and getMaxItemUseDuration below returns 0
			// from the same missing handler.
			return useActionHandler == null ? EnumAction.NONE : cast(useActionHandler.getUseAction(cast(stack)));
		} catch (Throwable e) {
			throw report(e);
		}
	}

	public int getMaxItemUseDuration(ItemStack stack) {
		try {
			ItemUseActionHandler useActionHandler = this.useActionHandler;
			return useActionHandler == null ? 0 : useActionHandler.getMaxUseDuration(cast(stack));
		} catch (Throwable e) {
			throw report(e);
		}
	}

	public float getDestroySpeed(ItemStack stack, IBlockState state) {
		try {
			BlockDestroySpeedHandler destroySpeedHandler = this.destroySpeedHandler;
			// The fallback goes through getDefaultDestroySpeed, which calls the base method
			// directly, so this override is not re-entered.
			return destroySpeedHandler == null ? getDefaultDestroySpeed(stack, state) :
					destroySpeedHandler.getDestroySpeed(cast(stack), cast(state));
		} catch (Throwable e) {
			throw report(e);
		}
	}

	public int getMetadata(int damage) {
		try {
			ItemMetadataHandler metadataHandler = this.metadataHandler;
			// Without a handler every damage value maps to metadata 0, e.g. getMetadata(7) returns
			// 0; with one, the handler gets this item and the raw damage.
			return metadataHandler == null ? 0 : metadataHandler.getMetadata(cast(this), damage);
		} catch (Throwable e) {
			throw report(e);
		}
	}

	@Override
	public boolean hasEffect(ItemStack stack) {
		try {
			ItemEffectHandler effectHandler = this.effectHandler;
			// hasEffect, getRarity and isEnchantable all defer to the base class when their
			// handler is null.
			return effectHandler == null ? super.hasEffect(stack) :
					effectHandler.hasEffect(cast(stack));
		} catch (Throwable e) {
			throw report(e);
		}
	}

	@Override
	public EnumRarity getRarity(ItemStack stack) {
		try {
			ItemRarityHandler rarityHandler = this.rarityHandler;
			return rarityHandler == null ? super.getRarity(stack) :
					cast(rarityHandler.getRarity(cast(stack)));
		} catch (Throwable e) {
			throw report(e);
		}
	}

	@Override
	public boolean isEnchantable(ItemStack stack) {
		try {
			ItemEnchantHandler enchantHandler = this.enchantHandler;
			return enchantHandler == null ? super.isEnchantable(stack) :
					enchantHandler.isEnchantable(cast(stack));
		} catch (Throwable e) {
			throw report(e);
		}
	}

	public int getItemEnchantability() {
		try {
			ItemEnchantHandler enchantHandler = this.enchantHandler;
			// Without a handler the result is 0, although isEnchantable above defers to the base
			// class in the same case.
			return enchantHandler == null ? 0 : enchantHandler.getEnchantability(cast(this));
		} catch (Throwable e) {
			throw report(e);
		}
	}

	@Override
	public Multimap<String, AttributeModifier> getItemAttributeModifiers(EntityEquipmentSlot slot) {
		try {
			ItemAttributeHandler attributeHandler = this.attributeHandler;
			// The handler gets this item and the slot, not a stack; without it the base modifiers
			// are used via getDefaultItemAttributeModifiers.
			return attributeHandler == null ? getDefaultItemAttributeModifiers(slot) : attributeHandler.getAttributes(cast(this), cast(slot));
		} catch (Throwable e) {
			throw report(e);
		}
	}

	public boolean getIsRepairable(ItemStack toRepair, ItemStack repair) {
		try {
			ItemRepairHandler repairHandler = this.repairHandler;
			// Without a handler no stack counts as a repair material.
			return repairHandler != null
					&& repairHandler.isRepairableWith(cast(toRepair), cast(repair));
		} catch (Throwable e) {
			throw report(e);
		}
	}

	public CreativeTabs getCreativeTab() {
		try {
			return cast(creativeTab);
		} catch (Throwable e) {
			throw report(e);
		}
	}

	public boolean shouldRotateAroundWhenRendering() {
		try {
			return rotateAroundWhenRendering;
		} catch (Throwable e) {
			throw report(e);
		}
	}

	/**
	 * Calls the base method directly, bypassing the getDestroySpeed override, so a handler-free
	 * getDestroySpeed cannot loop back into itself.
	 */
	public float getDefaultDestroySpeed(ItemStack stack, IBlockState state) {
		try {
			return super.getDestroySpeed(stack, state);
		} catch (Throwable e) {
			throw report(e);
		}
	}

	/**
	 * Like getDefaultDestroySpeed, reaches the base method directly so getItemAttributeModifiers
	 * can fall back here without recursion.
	 */
	protected Multimap<String, AttributeModifier> getDefaultItemAttributeModifiers(EntityEquipmentSlot slot) {
		try {
			return super.getItemAttributeModifiers(slot);
		} catch (Throwable e) {
			throw report(e);
		}
	}

	// Hands the error to the global error handler, if one is set, then rethrows it unchanged.
	@SuppressWarnings("unchecked")
	private static RuntimeException report(Throwable thrown) {
		// The static field is read once into a local; whatever it holds must be a
		// Consumer<Throwable>, or the cast on the next line throws ClassCastException inside
		// report.
		Object handler = ErrorHandler.handler;
		if (handler != null) {
			((Consumer<Throwable>) handler).accept(thrown);
		}
		// report never returns normally; its RuntimeException return type only lets each catch
		// block write throw report(e), so the compiler sees the block end there.
		return rethrow(thrown);
	}

	/**
	 * At the call site T is inferred as RuntimeException, and the unchecked cast is erased at run
	 * time. So checked exceptions and Errors propagate unwrapped, with their original type and
	 * stack trace, without any throws clause on the callbacks.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
