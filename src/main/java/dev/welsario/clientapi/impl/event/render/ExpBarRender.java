/*
 * A cancellable event with no data, exposed as one public singleton. Callers reset it before each
 * use to clear or preset its cancelled flag.
 */
package dev.welsario.clientapi.impl.event.render;

import dev.welsario.clientapi.impl.event.BaseCancellable;
import dev.welsario.clientapi.impl.event.ResettableCancellable;

public final class ExpBarRender extends BaseCancellable implements dev.welsario.clientapi.event.render.ExpBarRender, ResettableCancellable {

	public static final ExpBarRender INSTANCE = new ExpBarRender();

	@Override
	public ExpBarRender reset() {
		setCancelled(false);
		return this;
	}

	@Override
	public ExpBarRender reset(boolean state) {
		setCancelled(state);
		return this;
	}

	private ExpBarRender() {
	}
}
