/*
 * Looks up items by numeric id or by name, and registers new items. An item is registered either
 * as the item form of a block or as an explicit item under an id and resource location. Both
 * register methods call validate first, and it throws IllegalStateException when the id or the
 * location is already taken, so a clash registers nothing.
 */
package dev.welsario.clientapi.impl.item;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.block.Block;
import dev.welsario.clientapi.item.Item;
import dev.welsario.clientapi.item.ItemRegistry;
import dev.welsario.clientapi.resource.ResourceLocation;

import net.minecraft.block.BlockBase;
import net.minecraft.item.ItemBlock;
import net.minecraft.world.chunk.BlockStatePaletteRegistry;

public final class ClientItemRegistry implements ItemRegistry {

	@Override
	public Item getItem(int id) {
		return (Item) net.minecraft.item.Item.getItemById(id);
	}

	@Override
	public Item getItem(String name) {
		return (Item) net.minecraft.item.Item.getByNameOrId(name);
	}

	@Override
	public void register(Block block) {
		int id = block.getId();
		ResourceLocation location = block.getLocation();
		validate(id, location);
		// The same block object is passed both as the block key and to the new ItemBlock that
		// wraps it.
		net.minecraft.item.Item.registerItemBlock((BlockBase) ClientUtil.cast(block),
			new ItemBlock((BlockBase) ClientUtil.cast(block)));
	}

	@Override
	public void register(int id, ResourceLocation location, Item item) {
		validate(id, location);
		net.minecraft.item.Item.registerItem(id,
			(net.minecraft.util.ResourceLocation) ClientUtil.cast(location),
			(net.minecraft.item.Item) ClientUtil.cast(item));
		// Called after each explicit item registration; the block registration path does not call
		// it.
		BlockStatePaletteRegistry.updateBits();
	}

	/**
	 * Checks the id first and only looks up the location when the id is free. A hit on either
	 * counts as a conflict.
	 */
	private static void validate(int id, ResourceLocation location) {
		net.minecraft.item.Item existing = net.minecraft.item.Item.getItemById(id);
		if (existing == null) {
			existing = (net.minecraft.item.Item) net.minecraft.item.Item.REGISTRY.getObject(ClientUtil.cast(location));
		}
		if (existing != null) {
			throw new IllegalStateException("Item " + id + "/" + location + " already exists");
		}
	}
}
