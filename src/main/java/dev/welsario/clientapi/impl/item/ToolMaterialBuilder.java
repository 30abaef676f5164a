/*
 * Collects tool material values through chained setters that each return the builder. build() then
 * creates a new game ToolMaterial from those values, with the stored item as its repair item. Any
 * value never set keeps its Java default: 0 for numbers and null for the item.
 */
package dev.welsario.clientapi.impl.item;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.item.Item;
import dev.welsario.clientapi.item.ToolMaterial;

public final class ToolMaterialBuilder implements ToolMaterial.Builder {
	private int maxUses;
	private float efficiency;
	private float attackDamage;
	private int harvestLevel;
	private int enchantability;
	private Item repairItem;

	@Override
	public ToolMaterial.Builder maxUses(int uses) {
		maxUses = uses;
		return this;
	}

	@Override
	public ToolMaterial.Builder efficiency(float efficiency) {
		this.efficiency = efficiency;
		return this;
	}

	@Override
	public ToolMaterial.Builder attackDamage(float attackDamage) {
		this.attackDamage = attackDamage;
		return this;
	}

	@Override
	public ToolMaterial.Builder harvestLevel(int level) {
		harvestLevel = level;
		return this;
	}

	@Override
	public ToolMaterial.Builder enchantability(int enchantability) {
		this.enchantability = enchantability;
		return this;
	}

	@Override
	public ToolMaterial.Builder repairItem(Item item) {
		repairItem = item;
		return this;
	}

	@Override
	public ToolMaterial build() {
		// The item is cast to the game type once, when build() runs. The anonymous material holds
		// that result, so calling repairItem() afterwards does not change materials that were
		// already built.
		net.minecraft.item.Item repairItem = (net.minecraft.item.Item) ClientUtil.cast(this.repairItem);
		// The game constructor takes harvestLevel, maxUses, efficiency, attackDamage,
		// enchantability in that order, which differs from the setter order. Each call to build()
		// creates a new instance.
		return ClientUtil.cast(new net.minecraft.item.Item.ToolMaterial(harvestLevel, maxUses, efficiency, attackDamage, enchantability) {
			@Override
			public net.minecraft.item.Item getRepairItem() {
				return repairItem;
			}
		});
	}
}
