/*
 * A cancellable hotbar-render event with no fields, reused through a single public instance. A
 * reset call decides its cancelled state before each dispatch.
 */
package dev.welsario.clientapi.impl.event.render;

import dev.welsario.clientapi.impl.event.BaseCancellable;
import dev.welsario.clientapi.impl.event.ResettableCancellable;

public final class HotbarRender extends BaseCancellable implements dev.welsario.clientapi.event.render.HotbarRender, ResettableCancellable {

	public static final HotbarRender INSTANCE = new HotbarRender();

	@Override
	public HotbarRender reset() {
		setCancelled(false);
		return this;
	}

	@Override
	public HotbarRender reset(boolean state) {
		setCancelled(state);
		return this;
	}

	private HotbarRender() {
	}
}
