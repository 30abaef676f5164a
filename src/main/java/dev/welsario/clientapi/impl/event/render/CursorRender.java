/*
 * Cancellable cursor render event kept as one shared instance made at class load. Since the same
 * object is reused, the reset methods set its cancelled flag before reuse and return it for
 * chaining.
 */
package dev.welsario.clientapi.impl.event.render;

import dev.welsario.clientapi.impl.event.BaseCancellable;
import dev.welsario.clientapi.impl.event.ResettableCancellable;

import java.util.function.Consumer;

import unnamed.ExceptionHandler;

public class CursorRender extends BaseCancellable implements dev.welsario.clientapi.event.render.CursorRender, ResettableCancellable {

	public static final CursorRender INSTANCE;

	private CursorRender() {
	}

	static {
		try {
			INSTANCE = new CursorRender();
		} catch (Throwable t) {
			Object handler = ExceptionHandler.handler;
			if (handler != null) {
				((Consumer) handler).accept(t);
			}
			throw t;
		}
	}

	@Override
	public CursorRender reset() {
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
	public CursorRender reset(boolean state) {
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
