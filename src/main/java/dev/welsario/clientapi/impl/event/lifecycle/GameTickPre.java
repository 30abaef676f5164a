/*
 * Holds the single GameTickPre event object, created once when the class loads and reused by every
 * caller.
 */
package dev.welsario.clientapi.impl.event.lifecycle;

import java.util.function.Consumer;

import unnamed.ExceptionHandler;

public final class GameTickPre implements dev.welsario.clientapi.event.lifecycle.GameTickPre {

	public static final GameTickPre INSTANCE;

	private GameTickPre() {
	}

	static {
		try {
			INSTANCE = new GameTickPre();
		} catch (Throwable t) {
			// Any throwable goes to the shared handler when one is registered, then propagates.
			Object handler = ExceptionHandler.handler;
			if (handler != null) {
				((Consumer) handler).accept(t);
			}
			throw t;
		}
	}
}
