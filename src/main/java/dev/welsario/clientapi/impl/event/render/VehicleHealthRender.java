/*
 * Cancellable event kept as one shared instance whose reset methods rewrite the cancelled flag and
 * hand back that same object.
 */
package dev.welsario.clientapi.impl.event.render;

import dev.welsario.clientapi.impl.event.BaseCancellable;
import dev.welsario.clientapi.impl.event.ResettableCancellable;

public final class VehicleHealthRender extends BaseCancellable implements dev.welsario.clientapi.event.render.VehicleHealthRender, ResettableCancellable {
	public static final VehicleHealthRender INSTANCE = new VehicleHealthRender();

	private VehicleHealthRender() {
	}

	@Override
	public VehicleHealthRender reset() {
		setCancelled(false);
		return this;
	}

	@Override
	public VehicleHealthRender reset(boolean state) {
		setCancelled(state);
		return this;
	}
}
