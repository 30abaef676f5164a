/*
 * Holds the single ServerSwitch event object, created once when the class loads and reused by
 * every caller.
 */
package dev.welsario.clientapi.impl.event.network;

import java.util.function.Consumer;

import unnamed.ExceptionHandler;

public final class ServerSwitch implements dev.welsario.clientapi.event.network.ServerSwitch {

	public static final ServerSwitch INSTANCE;

	private ServerSwitch() {
	}

	static {
		try {
			INSTANCE = new ServerSwitch();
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
