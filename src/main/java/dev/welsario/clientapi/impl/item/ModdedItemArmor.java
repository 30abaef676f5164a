/*
 * Defines an armor item built on ModdedItem: it forwards every shared handler and setting to the
 * parent constructor and keeps its own equipment slot and armor material. Right-click and repair
 * checks go first to the optional handlers held by the parent. When a handler is absent,
 * right-click falls back to ItemUtil.equipArmor and repair compares the repair stack's item with
 * the material's repair item. The slot and material are set once in the constructor and afterward
 * only read through the getters.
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

import net.minecraft.cristalix.item.ItemArmor;
import net.minecraft.cristalix.item.ItemUtil;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/**
 * The class is package-private and final, so instances are created from code in this package and
 * the type cannot be subclassed.
 */
final class ModdedItemArmor extends ModdedItem implements ItemArmor {
	/**
	 * Both fields are final and assigned only in the constructor, so each instance reports the
	 * same slot and material for its whole life.
	 */
	private final EntityEquipmentSlot equipmentSlot;
	private final net.minecraft.item.ItemArmor.ArmorMaterial armorMaterial;

	ModdedItemArmor(BlockDestroyHandler destroyHandler,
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
					EntityEquipmentSlot equipmentSlot,
					net.minecraft.item.ItemArmor.ArmorMaterial armorMaterial) {
		// Every argument except the slot and material passes unchanged and in the same order to
		// ModdedItem, which holds the handlers that the overrides below read.
		super(
				destroyHandler,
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
				containerItem
		);
		this.equipmentSlot = equipmentSlot;
		this.armorMaterial = armorMaterial;
	}

	@Override
	public ActionResult<ItemStack> onItemRightClick(World world, EntityPlayer player, EnumHand hand) {
		// Reading the inherited field once into a local keeps the null check and the call on the
		// same reference.
		ItemRightClickHandler rightClickHandler = super.rightClickHandler;
		// A present handler fully replaces the default: its result is cast back to the Minecraft
		// type and equipArmor is not called.
		return rightClickHandler != null
				? ClientUtil.cast(rightClickHandler.onItemRightClick(
				ClientUtil.cast(world),
				ClientUtil.cast(player),
				ClientUtil.cast(hand)
		))
				: ItemUtil.equipArmor(world, player, hand);
	}

	@Override
	public boolean getIsRepairable(ItemStack toRepair, ItemStack repair) {
		ItemRepairHandler repairHandler = super.repairHandler;
		if (repairHandler != null) {
			return repairHandler.isRepairableWith(
					ClientUtil.cast(toRepair),
					ClientUtil.cast(repair)
			);
		}
		// Without a handler, repair is allowed only when the second stack holds exactly the
		// material's repair item, compared by reference, and the first stack is not looked at; a
		// material whose repair item is X accepts a stack of X and rejects anything else.
		return armorMaterial.getRepairItem() == repair.getItem();
	}

	public EntityEquipmentSlot getEquipmentSlot() {
		return equipmentSlot;
	}

	public net.minecraft.item.ItemArmor.ArmorMaterial getArmorMaterial() {
		return armorMaterial;
	}
}
