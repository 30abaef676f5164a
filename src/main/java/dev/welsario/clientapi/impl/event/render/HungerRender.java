/*
 * A cancellable hunger-render event with no data, held as one public singleton. Call reset before
 * each dispatch, because a cancellation from the previous use otherwise remains.
 */
package dev.welsario.clientapi.impl.event.render;

import dev.welsario.clientapi.impl.event.BaseCancellable;
import dev.welsario.clientapi.impl.event.ResettableCancellable;

public final class HungerRender extends BaseCancellable implements dev.welsario.clientapi.event.render.HungerRender, ResettableCancellable {

	public static final HungerRender INSTANCE = new HungerRender();

	@Override
	public HungerRender reset() {
		setCancelled(false);
		return this;
	}

	@Override
	public HungerRender reset(boolean state) {
		setCancelled(state);
		return this;
	}

	private HungerRender() {
	}
}
