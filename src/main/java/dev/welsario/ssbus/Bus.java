/*
 * Synchronous event bus for events of type E. handlers is a copy-on-write array sorted by
 * priority: register and remove run under the bus lock and publish a new array. fire reads the
 * volatile field once and walks that snapshot without locking, so changes made during a fire take
 * effect from the next fire.
 */
package dev.welsario.ssbus;

import java.util.Arrays;
import java.util.function.Consumer;
import java.util.function.Supplier;

// Handlers run in ascending priority order (equal priorities in registration order). A handler that
// throws is reported to exceptionCaught and the remaining handlers still run.
public class Bus<E> {
    private volatile Handler<E>[] handlers = new Handler[0];

    public Bus(Class<E> type) {
    }

    public synchronized RegisteredListener register(Consumer<E> consumer, int priority) {
        Handler<E> handler = new Handler<>(consumer, priority);
        Handler<E>[] old = handlers;
        int i = 0;
        while (i < old.length && old[i].priority <= priority) i++;
        Handler<E>[] next = Arrays.copyOf(old, old.length + 1);
        System.arraycopy(old, i, next, i + 1, old.length - i);
        next[i] = handler;
        handlers = next;
        // The returned listener removes this exact handler by identity; a second unregister finds
        // nothing and does nothing.
        return () -> remove(handler);
    }

    private synchronized void remove(Handler<E> handler) {
        Handler<E>[] old = handlers;
        for (int i = 0; i < old.length; i++) {
            if (old[i] == handler) {
                Handler<E>[] next = Arrays.copyOf(old, old.length - 1);
                System.arraycopy(old, i + 1, next, i, old.length - i - 1);
                handlers = next;
                return;
            }
        }
    }

    public E fire(E event) {
        for (Handler<E> handler : handlers) {
            try {
                handler.consumer.accept(event);
            } catch (Throwable t) {
                exceptionCaught(t);
            }
        }
        return event;
    }

    public void fire(Supplier<E> eventProvider) {
        // The supplier is called only when some handler is registered, so a bus with no handlers
        // never builds the event.
        if (handlers.length != 0) fire(eventProvider.get());
    }

    public void fireAndForget(E event) {
        fire(event);
    }

    protected void exceptionCaught(Throwable t) {
        t.printStackTrace();
    }

    private static final class Handler<E> {
        final Consumer<E> consumer;
        final int priority;

        Handler(Consumer<E> consumer, int priority) {
            this.consumer = consumer;
            this.priority = priority;
        }
    }
}
