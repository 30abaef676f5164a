/*
 * Cancellable event holding one integer wheel value, fixed at construction and exposed through a
 * single getter.
 */
package dev.welsario.clientapi.impl.event.input;

import dev.welsario.clientapi.impl.event.BaseCancellable;

public final class MouseWheel extends BaseCancellable implements dev.welsario.clientapi.event.input.MouseWheel {

	private final int wheel;

	public MouseWheel(int wheel) {
		this.wheel = wheel;
	}

	@Override
	public int getWheel() {
		return wheel;
	}
}
