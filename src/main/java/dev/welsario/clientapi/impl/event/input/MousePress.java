/*
 * Cancellable event holding a mouse button index and a boolean state, both fixed in the
 * constructor.
 */
package dev.welsario.clientapi.impl.event.input;

import dev.welsario.clientapi.impl.event.BaseCancellable;

public final class MousePress extends BaseCancellable implements dev.welsario.clientapi.event.input.MousePress {

	private final int button;
	private final boolean state;

	/**
	 * Takes the button before the state flag.
	 */
	public MousePress(int button, boolean state) {
		this.button = button;
		this.state = state;
	}

	@Override
	public boolean getState() {
		return state;
	}

	@Override
	public int getButton() {
		return button;
	}
}
