/*
 * Cancellable screen-display event backed by one reused instance, whose screen a listener can read
 * or replace.
 */
package dev.welsario.clientapi.impl.event.gui;

import dev.welsario.clientapi.gui.Screen;
import dev.welsario.clientapi.impl.event.BaseCancellable;

public final class ScreenDisplay extends BaseCancellable implements dev.welsario.clientapi.event.gui.ScreenDisplay {

	// Single shared event object, reset by setup() on every use
	private static final ScreenDisplay INSTANCE = new ScreenDisplay();

	private Screen screen;

	/**
	 * Returns the same shared object on every call and clears its cancelled flag, so a
	 * cancellation from an earlier use does not carry over.
	 */
	public static ScreenDisplay setup(Screen screen) {
		ScreenDisplay event = INSTANCE;
		event.screen = screen;
		event.setCancelled(false);
		return event;
	}

	@Override
	public Screen getScreen() {
		return screen;
	}

	@Override
	public void setScreen(Screen screen) {
		this.screen = screen;
	}
}
