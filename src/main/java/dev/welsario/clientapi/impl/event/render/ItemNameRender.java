/*
 * Supplies one shared cancellable event for item name rendering; callers reset its cancelled flag
 * before each dispatch instead of creating a new object.
 */
package dev.welsario.clientapi.impl.event.render;

import dev.welsario.clientapi.impl.event.BaseCancellable;
import dev.welsario.clientapi.impl.event.ResettableCancellable;

public final class ItemNameRender extends BaseCancellable implements dev.welsario.clientapi.event.render.ItemNameRender, ResettableCancellable {

	public static final ItemNameRender INSTANCE = new ItemNameRender();

	private ItemNameRender() {
	}

	@Override
	public ItemNameRender reset() {
		setCancelled(false);
		return this;
	}

	/**
	 * Passing true presets the event as cancelled.
	 */
	public ItemNameRender reset(boolean state) {
		setCancelled(state);
		return this;
	}
}
