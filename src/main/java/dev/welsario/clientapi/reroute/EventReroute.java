/*
 * Finds the event bus for an event class by reading a public static field named BUS on it through
 * reflection. Errors are passed to the installed handler and rethrown without wrapping.
 */
package dev.welsario.clientapi.reroute;

import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;

import java.lang.reflect.Field;
import java.util.function.Consumer;

import unnamed.ExceptionHandlers;

public final class EventReroute {

	@SuppressWarnings("unchecked")
	public static <E extends Event> EventBus<E> bus(java.lang.Class<E> eventClass) {
		try {
			try {
				// The generic bound normally rules this out at compile time, but raw or unchecked
				// callers can still pass a non-Event class.
				if (!Event.class.isAssignableFrom(eventClass)) {
					throw new IllegalStateException("Not an event type");
				}
				Field bus;
				try {
					// getField finds only public fields, including inherited ones, so a BUS
					// declared on a superclass or interface also satisfies this lookup.
					bus = eventClass.getField("BUS");
				} catch (NoSuchFieldException e) {
					report(e);
					throw new IllegalStateException("No bus found for: " + eventClass.getName());
				}
				// get(null) needs BUS to be static, or it throws NullPointerException; the cast is
				// unchecked, so a field of another type only fails where the caller uses it.
				return (EventBus<E>) bus.get(null);
			} catch (Throwable t) {
				report(t);
				throw t;
			}
		} catch (Throwable t) {
			report(t);
			throw rethrow(t);
		}
	}

	private EventReroute() { throw new UnsupportedOperationException("This is a utility class and cannot be instantiated"); }

	// Passes the throwable to the installed exception handler, if any
	@SuppressWarnings("unchecked")
	private static void report(Throwable t) {
		Object handler = ExceptionHandlers.handler;
		if (handler != null) {
			((Consumer<Throwable>) handler).accept(t);
		}
	}

	// Throws the given throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
