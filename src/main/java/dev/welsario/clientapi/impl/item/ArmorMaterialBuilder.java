/*
 * Collects armour material settings through chained setters and turns them into an anonymous
 * subclass of the game's ItemArmor.ArmorMaterial, returned as the client API's ArmorMaterial. Each
 * setter stores its value and returns the same builder. The build method reads the fields once, so
 * setter calls made after a build leave that material unchanged. The subclass overrides two
 * methods: per-slot durability, using the per-slot base values, and the repair item.
 */
package dev.welsario.clientapi.impl.item;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.item.ArmorMaterial;
import dev.welsario.clientapi.item.Item;
import dev.welsario.clientapi.sound.SoundEvent;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;

public final class ArmorMaterialBuilder implements ArmorMaterial.Builder {
	private String name;
	private float toughness;
	/**
	 * maxDamage holds one base durability per armour slot index, while damageReduction goes to the
	 * game's constructor as it stands.
	 */
	private int maxDamageFactor, damageReduction[], maxDamage[], enchantability;
	private SoundEvent equipSound;
	private Item repairItem;

	@Override
	public ArmorMaterial.Builder name(String name) {
		this.name = name;
		return this;
	}

	@Override
	public ArmorMaterial.Builder toughness(float toughness) {
		this.toughness = toughness;
		return this;
	}

	@Override
	public ArmorMaterial.Builder maxDamageFactor(int factor) {
		this.maxDamageFactor = factor;
		return this;
	}

	@Override
	public ArmorMaterial.Builder damageReduction(int[] damageReduction) {
		this.damageReduction = damageReduction;
		return this;
	}

	@Override
	public ArmorMaterial.Builder maxDamage(int[] maxDamage) {
		this.maxDamage = maxDamage;
		return this;
	}

	@Override
	public ArmorMaterial.Builder enchantability(int enchantability) {
		this.enchantability = enchantability;
		return this;
	}

	@Override
	public ArmorMaterial.Builder equipSound(SoundEvent sound) {
		equipSound = sound;
		return this;
	}

	@Override
	public ArmorMaterial.Builder repairItem(Item item) {
		repairItem = item;
		return this;
	}

	@Override
	public ArmorMaterial build() {
		// Copied into locals so the anonymous subclass captures the values set at build time
		// instead of reading the builder's fields later, which keeps each built material
		// independent of the builder.
		int[] maxDamage = this.maxDamage;
		Item repairItem = this.repairItem;
		return (ArmorMaterial) ClientUtil.cast(new ItemArmor.ArmorMaterial(name, maxDamageFactor, damageReduction,
			enchantability, (net.minecraft.util.SoundEvent) ClientUtil.cast(equipSound), toughness) {

			// Durability per slot: the slot's base value scaled by the material's damage factor
			public int getDurability(EntityEquipmentSlot slot) {
				// Indexed by the slot's armour index, so maxDamage needs an entry for every armour slot. For
				// example, base 13 with factor 15 gives 195.
				return maxDamage[slot.getIndex()] * super.maxDamageFactor;
			}

			// Returns the item captured at build time, so the repair item is fixed once the
			// material is built.
			@Override
			public net.minecraft.item.Item getRepairItem() {
				return (net.minecraft.item.Item) ClientUtil.cast(repairItem);
			}
		});
	}
}
