/*
 * Gives one mod a view of a shared event bus that remembers which listeners belong to the mod.
 * Firing and posting pass straight through. Registering handlers and removing listeners are
 * allowed only for listeners that came from createListener or addListener. Disposing unregisters
 * every remembered listener from the shared bus, and after that each checked method throws.
 */
package dev.welsario.clientapi.proxy;

import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;
import dev.welsario.clientapi.event.Listener;
import dev.welsario.clientapi.event.RegisteredListener;

import it.unimi.dsi.fastutil.objects.ReferenceOpenHashSet;

import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Supplier;

final class ModProxyingEventBus<E extends Event> extends Disposable implements EventBus<E> {
	private final EventBus<E> handle;
	/**
	 * A reference set, so listeners are matched by identity, not by equals.
	 */
	private final Set<Listener> listeners = new ReferenceOpenHashSet<>(4);

	ModProxyingEventBus(EventBus<E> handle) {
		this.handle = handle;
	}

	@Override
	public Listener createListener() {
		checkDispose();
		Listener listener = handle.createListener();
		listeners.add(listener);
		return listener;
	}

	@Override
	public E fire(E event) {
		checkDispose();
		return handle.fire(event);
	}

	@Override
	public void fire(Supplier<E> newEvent) {
		checkDispose();
		handle.fire(newEvent);
	}

	@Override
	public void fireAndForget(E event) {
		checkDispose();
		handle.fireAndForget(event);
	}

	/**
	 * This wrapper does not offer registration by action class or removal of a single handler.
	 */
	@Override
	public RegisteredListener register(Listener source, Class action, Consumer handler, int priority) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void unregister(Class action, Consumer handler) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void unregisterAll(Listener source) {
		checkDispose();
		// Removing first means a foreign or already removed listener throws without touching the
		// shared bus.
		if (!listeners.remove(source)) {
			throw new IllegalArgumentException("Listener does not belong to this bus!");
		}
		handle.unregisterAll(source);
	}

	@Override
	public RegisteredListener register(Listener source, Consumer handler, int priority) {
		checkDispose();
		if (!listeners.contains(source)) {
			throw new IllegalArgumentException("Listener does not belong to this bus!");
		}
		return this.handle.register(source, handler, priority);
	}

	@Override
	public boolean anyListeners(Class<?> action) {
		checkDispose();
		return handle.anyListeners(action);
	}

	@Override
	public <V> V post(Class<V> action, V event) {
		checkDispose();
		return handle.post(action, event);
	}

	@Override
	protected void doDispose() {
		Set<Listener> listeners = this.listeners;
		EventBus<E> handle = this.handle;
		for (Listener listener : listeners) {
			handle.unregisterAll(listener);
		}
		listeners.clear();
	}

	/**
	 * Skips checkDispose; ModMainProxy uses it to adopt the mod's main listener before load.
	 */
	void addListener(Listener listener) {
		listeners.add(listener);
	}
}
