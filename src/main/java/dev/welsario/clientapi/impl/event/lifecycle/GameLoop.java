/*
 * Holds the single shared GameLoop event object, created once when the class loads; a failure
 * during creation is passed to the exception handler, if set, then rethrown.
 */
package dev.welsario.clientapi.impl.event.lifecycle;

import java.util.function.Consumer;

import unnamed.ExceptionHandler;

public final class GameLoop implements dev.welsario.clientapi.event.lifecycle.GameLoop {

	public static final GameLoop INSTANCE;

	private GameLoop() {
	}

	static {
		try {
			INSTANCE = new GameLoop();
		} catch (Throwable t) {
			Object handler = ExceptionHandler.handler;
			if (handler != null) {
				((Consumer) handler).accept(t);
			}
			throw t;
		}
	}
}
