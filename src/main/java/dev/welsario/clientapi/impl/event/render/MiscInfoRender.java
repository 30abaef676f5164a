/*
 * Offers one reused cancellable event for misc info rendering; reset clears a prior cancel so it
 * does not linger into the next dispatch.
 */
package dev.welsario.clientapi.impl.event.render;

import dev.welsario.clientapi.impl.event.BaseCancellable;
import dev.welsario.clientapi.impl.event.ResettableCancellable;

public final class MiscInfoRender extends BaseCancellable implements dev.welsario.clientapi.event.render.MiscInfoRender, ResettableCancellable {

	public static final MiscInfoRender INSTANCE = new MiscInfoRender();

	private MiscInfoRender() {
	}

	@Override
	public MiscInfoRender reset() {
		setCancelled(false);
		return this;
	}

	/**
	 * With false this matches reset(); with true the event starts cancelled.
	 */
	public MiscInfoRender reset(boolean state) {
		setCancelled(state);
		return this;
	}
}
