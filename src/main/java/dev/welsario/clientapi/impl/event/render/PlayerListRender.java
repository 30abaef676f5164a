/*
 * Keeps one cancellable event for player list rendering, which callers reuse by resetting its
 * cancelled state before each dispatch.
 */
package dev.welsario.clientapi.impl.event.render;

import dev.welsario.clientapi.impl.event.BaseCancellable;
import dev.welsario.clientapi.impl.event.ResettableCancellable;

public final class PlayerListRender extends BaseCancellable implements dev.welsario.clientapi.event.render.PlayerListRender, ResettableCancellable {

	public static final PlayerListRender INSTANCE = new PlayerListRender();

	private PlayerListRender() {
	}

	@Override
	public PlayerListRender reset() {
		setCancelled(false);
		return this;
	}

	/**
	 * Passing true gives listeners an event that starts out cancelled.
	 */
	public PlayerListRender reset(boolean state) {
		setCancelled(state);
		return this;
	}
}
