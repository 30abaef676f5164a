/*
 * Wraps another RenderItem so that item and block render registrations made through it can be
 * undone on dispose. Rendering calls go straight to the delegate. Each register call checks
 * disposal, passes through AsyncCatcher.catchOp, forwards to the delegate, and then records a
 * packed int key for the item or block and its sub type. doDispose hands each recorded key to the
 * delegate's unregisterItem.
 */
package dev.welsario.clientapi.proxy;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.block.Block;
import dev.welsario.clientapi.item.Item;
import dev.welsario.clientapi.item.ItemStack;
import dev.welsario.clientapi.render.FontRenderer;
import dev.welsario.clientapi.render.RenderItem;
import dev.welsario.clientapi.render.model.ItemCameraTransforms;

import it.unimi.dsi.fastutil.ints.IntOpenHashSet;
import it.unimi.dsi.fastutil.ints.IntSet;

import net.minecraft.block.BlockBase;
import net.minecraft.cristalix.AsyncCatcher;

final class ProxyingRenderItem extends Disposable implements RenderItem {
	/**
	 * Packed keys from getIndex. Because this is a set, registering the same item and sub type
	 * twice leaves one key, so it is unregistered once on dispose.
	 */
	private final IntSet registered = new IntOpenHashSet();
	private final RenderItem delegate;

	@Override
	protected void doDispose() {
		IntSet registered = this.registered;
		RenderItem delegate = this.delegate;
		for (int index : registered) {
			delegate.unregisterItem(index);
		}
		// Clearing means a later pass over the set finds no keys to unregister again.
		registered.clear();
	}

	@Override
	public void renderItemAndEffectIntoGUI(ItemStack stack, int xPosition, int yPosition, int colorMultiplier) {
		delegate.renderItemAndEffectIntoGUI(stack, xPosition, yPosition, colorMultiplier);
	}

	@Override
	public void renderItemIntoGUI(ItemStack stack, int x, int y) {
		delegate.renderItemIntoGUI(stack, x, y);
	}

	@Override
	public void renderItemAndEffectIntoGUI(ItemStack stack, int xPosition, int yPosition) {
		delegate.renderItemAndEffectIntoGUI(stack, xPosition, yPosition);
	}

	@Override
	public void renderItemOverlayIntoGUI(FontRenderer fr, ItemStack stack, int xPosition, int yPosition, String text) {
		delegate.renderItemOverlayIntoGUI(fr, stack, xPosition, yPosition, text);
	}

	@Override
	public void renderItem(ItemStack item, ItemCameraTransforms.Type type) {
		delegate.renderItem(item, type);
	}

	@Override
	public void registerItem(Item item, int subType, String name) {
		checkDispose();
		AsyncCatcher.catchOp("item render registration");
		delegate.registerItem(item, subType, name);
		// The key is added only after the delegate call returns, so a registration that throws is
		// never recorded.
		registered.add(getIndex(item, subType));
	}

	@Override
	public void registerBlock(Block block, int subType, String name) {
		checkDispose();
		AsyncCatcher.catchOp("block render registration");
		delegate.registerBlock(block, subType, name);
		registered.add(getIndex(block, subType));
	}

	@Override
	public void registerBlock(Block block, String name) {
		checkDispose();
		AsyncCatcher.catchOp("block render registration");
		delegate.registerBlock(block, name);
		// The overload without a sub type is recorded as sub type 0.
		registered.add(getIndex(block, 0));
	}

	@Override
	public void registerItem(Item item, String name) {
		checkDispose();
		AsyncCatcher.catchOp("item render registration");
		delegate.registerItem(item, name);
		registered.add(getIndex(item, 0));
	}

	/**
	 * All three unregister overloads throw; registrations made here are released only in bulk by
	 * doDispose.
	 */
	public void unregisterItem(Item item) {
		throw new UnsupportedOperationException();
	}

	public void unregisterItem(Item item, int subType) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void unregisterItem(int index) {
		throw new UnsupportedOperationException();
	}

	// Item id in the upper bits, sub type in the lower 16 bits
	private static int getIndex(Block block, int subType) {
		// Blocks are keyed through their item form, so a block and its item with the same sub type
		// share a key. For example, item id 5 with sub type 3 gives 5 << 16 | 3 = 327683. Keys
		// stay distinct only while the sub type fits in 16 bits.
		return net.minecraft.item.Item.getIdFromItem(net.minecraft.item.Item.getItemFromBlock((BlockBase) ClientUtil.cast(block))) << 16 | subType;
	}

	private static int getIndex(Item item, int subType) {
		return net.minecraft.item.Item.getIdFromItem((net.minecraft.item.Item) ClientUtil.cast(item)) << 16 | subType;
	}

	ProxyingRenderItem(RenderItem delegate) {
		this.delegate = delegate;
	}
}
