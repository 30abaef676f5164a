/*
 * Cancellable event holding one integer key code, set in the constructor and never changed
 * afterwards.
 */
package dev.welsario.clientapi.impl.event.input;

import dev.welsario.clientapi.impl.event.BaseCancellable;

public final class KeyPress extends BaseCancellable implements dev.welsario.clientapi.event.input.KeyPress {

	private final int key;

	public KeyPress(int key) {
		this.key = key;
	}

	@Override
	public int getKey() {
		return key;
	}
}
