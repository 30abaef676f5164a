/*
 * Per-event-type bus: listeners are created, handlers registered with a priority, events fired
 * directly or from a supplier, and all of one listener's handlers removed at once. fire(E) returns
 * the event, so cancellation or edits can be read afterwards.
 */
package dev.welsario.clientapi.event;

import java.util.function.Consumer;
import java.util.function.Supplier;

public interface EventBus<E extends Event> {
    Listener createListener();

    RegisteredListener register(Listener listener, Consumer<E> handler, int priority);

    E fire(E event);

    void fire(Supplier<E> eventProvider);

    void fireAndForget(E event);

    void unregisterAll(Listener listener);

    /**
     * Deprecated methods keyed by an action Class instead of the bus event type.
     */
    @Deprecated
    <V> RegisteredListener register(Listener listener, Class<V> action, Consumer<V> handler, int priority);

    @Deprecated
    <V> void unregister(Class<V> action, Consumer<V> handler);

    @Deprecated
    <V> V post(Class<V> action, V value);

    @Deprecated
    boolean anyListeners(Class<?> action);
}
