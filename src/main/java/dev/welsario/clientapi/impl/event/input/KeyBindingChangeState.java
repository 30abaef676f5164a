/*
 * Cancellable event holding a key binding's name and its new pressed state, both fixed when
 * constructed, so listeners can change only its cancellation.
 */
package dev.welsario.clientapi.impl.event.input;

import dev.welsario.clientapi.impl.event.BaseCancellable;

public class KeyBindingChangeState extends BaseCancellable implements dev.welsario.clientapi.event.input.KeyBindingChangeState {

	private final String name;
	private final boolean pressed;

	public KeyBindingChangeState(String name, boolean pressed) {
		this.name = name;
		this.pressed = pressed;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public boolean isPressed() {
		return pressed;
	}
}
