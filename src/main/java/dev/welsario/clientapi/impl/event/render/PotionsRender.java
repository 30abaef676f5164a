/*
 * Cancellable event kept as one shared instance; the reset methods rewrite its cancelled flag and
 * return that same object for reuse.
 */
package dev.welsario.clientapi.impl.event.render;

import dev.welsario.clientapi.impl.event.BaseCancellable;
import dev.welsario.clientapi.impl.event.ResettableCancellable;

public final class PotionsRender extends BaseCancellable implements dev.welsario.clientapi.event.render.PotionsRender, ResettableCancellable {
	public static final PotionsRender INSTANCE = new PotionsRender();

	private PotionsRender() {
	}

	@Override
	public PotionsRender reset() {
		setCancelled(false);
		return this;
	}

	@Override
	public PotionsRender reset(boolean state) {
		setCancelled(state);
		return this;
	}
}
