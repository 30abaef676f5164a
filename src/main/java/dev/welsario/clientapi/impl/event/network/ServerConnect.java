/*
 * Holds the single ServerConnect event object, created once when the class loads and reused by
 * every caller.
 */
package dev.welsario.clientapi.impl.event.network;

import java.util.function.Consumer;

import unnamed.ExceptionHandler;

public final class ServerConnect implements dev.welsario.clientapi.event.network.ServerConnect {

	public static final ServerConnect INSTANCE;

	private ServerConnect() {
	}

	static {
		try {
			INSTANCE = new ServerConnect();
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
