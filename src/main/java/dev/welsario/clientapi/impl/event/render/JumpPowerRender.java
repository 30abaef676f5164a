/*
 * Exposes one reusable cancellable event for jump power rendering, whose cancelled flag is reset
 * instead of the object being recreated for each dispatch.
 */
package dev.welsario.clientapi.impl.event.render;

import dev.welsario.clientapi.impl.event.BaseCancellable;
import dev.welsario.clientapi.impl.event.ResettableCancellable;

public final class JumpPowerRender extends BaseCancellable implements dev.welsario.clientapi.event.render.JumpPowerRender, ResettableCancellable {

	public static final JumpPowerRender INSTANCE = new JumpPowerRender();

	private JumpPowerRender() {
	}

	@Override
	public JumpPowerRender reset() {
		setCancelled(false);
		return this;
	}

	/**
	 * Sets the starting cancelled state to the given value.
	 */
	public JumpPowerRender reset(boolean state) {
		setCancelled(state);
		return this;
	}
}
