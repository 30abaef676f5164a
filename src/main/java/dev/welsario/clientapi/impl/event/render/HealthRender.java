/*
 * A cancellable health-render event with no payload, kept as one public singleton. Reset it before
 * firing, since the cancelled state carries over from the last use.
 */
package dev.welsario.clientapi.impl.event.render;

import dev.welsario.clientapi.impl.event.BaseCancellable;
import dev.welsario.clientapi.impl.event.ResettableCancellable;

public final class HealthRender extends BaseCancellable implements dev.welsario.clientapi.event.render.HealthRender, ResettableCancellable {

	public static final HealthRender INSTANCE = new HealthRender();

	@Override
	public HealthRender reset() {
		setCancelled(false);
		return this;
	}

	@Override
	public HealthRender reset(boolean state) {
		setCancelled(state);
		return this;
	}

	private HealthRender() {
	}
}
