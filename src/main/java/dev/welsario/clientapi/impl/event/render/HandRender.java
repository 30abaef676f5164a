/*
 * A data-less cancellable hand-render event shared through one public instance. Its cancelled flag
 * persists between uses until a reset clears or sets it.
 */
package dev.welsario.clientapi.impl.event.render;

import dev.welsario.clientapi.impl.event.BaseCancellable;
import dev.welsario.clientapi.impl.event.ResettableCancellable;

public final class HandRender extends BaseCancellable implements dev.welsario.clientapi.event.render.HandRender, ResettableCancellable {

	public static final HandRender INSTANCE = new HandRender();

	@Override
	public HandRender reset() {
		setCancelled(false);
		return this;
	}

	@Override
	public HandRender reset(boolean state) {
		setCancelled(state);
		return this;
	}

	private HandRender() {
	}
}
