/*
 * Cancellable air bar render event kept as one shared instance made at class load. Since the same
 * object is reused, the reset methods set its cancelled flag before reuse and return it for
 * chaining.
 */
package dev.welsario.clientapi.impl.event.render;

import dev.welsario.clientapi.impl.event.BaseCancellable;
import dev.welsario.clientapi.impl.event.ResettableCancellable;

import java.util.function.Consumer;

import unnamed.ExceptionHandler;

public final class AirBarRender extends BaseCancellable implements dev.welsario.clientapi.event.render.AirBarRender, ResettableCancellable {

	public static final AirBarRender INSTANCE;

	private AirBarRender() {
	}

	static {
		try {
			INSTANCE = new AirBarRender();
		} catch (Throwable t) {
			Object handler = ExceptionHandler.handler;
			if (handler != null) {
				((Consumer) handler).accept(t);
			}
			throw t;
		}
	}

	@Override
	public AirBarRender reset() {
		try {
			setCancelled(false);
			return this;
		} catch (Throwable t) {
			Object handler = ExceptionHandler.handler;
			if (handler != null) {
				((Consumer) handler).accept(t);
			}
			throw t;
		}
	}

	@Override
	public AirBarRender reset(boolean state) {
		try {
			setCancelled(state);
			return this;
		} catch (Throwable t) {
			Object handler = ExceptionHandler.handler;
			if (handler != null) {
				((Consumer) handler).accept(t);
			}
			throw t;
		}
	}
}
