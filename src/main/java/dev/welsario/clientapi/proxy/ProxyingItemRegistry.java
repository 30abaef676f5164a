/*
 * Wraps an ItemRegistry and records what was registered through it so disposal can take it back
 * out. An item registration adds its id to registered. A block registration adds the block to
 * blocks and its id to registered. doDispose removes those ids from Item.REGISTRY and those blocks
 * from Item.BLOCK_TO_ITEM, then clears both lists.
 */
package dev.welsario.clientapi.proxy;

import dev.welsario.clientapi.block.Block;
import dev.welsario.clientapi.game.Minecraft;
import dev.welsario.clientapi.item.ItemRegistry;

import it.unimi.dsi.fastutil.ints.IntArrayList;
import it.unimi.dsi.fastutil.ints.IntList;
import it.unimi.dsi.fastutil.objects.Reference2ReferenceMap;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockBase;
import net.minecraft.cristalix.AsyncCatcher;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.chunk.BlockStatePaletteRegistry;

final class ProxyingItemRegistry extends Disposable implements ItemRegistry {
	private final List<Block> blocks = new ArrayList<>();
	/**
	 * Holds item ids and block ids alike. A repeated id is recorded, and later unregistered, once
	 * per registration.
	 */
	private final IntList registered = new IntArrayList();
	private final Minecraft mc;
	private final ItemRegistry delegate;

	@Override
	protected void doDispose() {
		// Undo every registration made through this proxy
		IntList registered = this.registered;
		int j = registered.size();
		boolean update = false;
		if (j != 0) {
			update = true;
			RegistryNamespaced<ResourceLocation, Item> registry = Item.REGISTRY;
			// Goes from the last recorded id to the first, so registrations are undone in reverse
			// order.
			while (j-- > 0) {
				registry.unregister(registered.getInt(j));
			}
		}
		registered.clear();
		List<Block> blocks = this.blocks;
		if ((j = blocks.size()) != 0) {
			update = true;
			for (Reference2ReferenceMap<BlockBase, Item> blockToItem = Item.BLOCK_TO_ITEM; j-- > 0; ) {
				blockToItem.remove(blocks.get(j));
			}
		}
		blocks.clear();
		// With both lists empty the rebuild is skipped. A single registered block fills both lists
		// and triggers it.
		if (update) {
			((net.minecraft.client.Minecraft) mc).populateSearchTreeManager();
			BlockStatePaletteRegistry.updateBits();
		}
	}

	@Override
	public dev.welsario.clientapi.item.Item getItem(int id) {
		checkDispose();
		return delegate.getItem(id);
	}

	@Override
	public dev.welsario.clientapi.item.Item getItem(String idOrLocation) {
		checkDispose();
		return delegate.getItem(idOrLocation);
	}

	@Override
	public void register(int id, dev.welsario.clientapi.resource.ResourceLocation name,
			dev.welsario.clientapi.item.Item item) {
		checkDispose();
		AsyncCatcher.catchOp("item registration");
		delegate.register(id, name, item);
		// The id is recorded only after the delegate returns, so a registration that throws leaves
		// nothing to undo.
		registered.add(id);
	}

	@Override
	public void register(Block block) {
		checkDispose();
		AsyncCatcher.catchOp("block registration");
		delegate.register(block);
		blocks.add(block);
		registered.add(block.getId());
	}

	ProxyingItemRegistry(Minecraft mc, ItemRegistry delegate) {
		this.mc = mc;
		this.delegate = delegate;
	}
}
