/*
 * Deprecated EventBus that keeps only the class-keyed API working. The class-keyed register and
 * post find the real bus through the event class's public static BUS field and delegate to it. The
 * Event-typed fire and register methods throw. unregister does nothing, and anyListeners reports
 * true. unregisterAll empties the same per-classloader SSListener list as NewEventBus, but it
 * takes no lock.
 */
package dev.welsario.clientapi.impl.event;

import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;
import dev.welsario.clientapi.event.Listener;
import dev.welsario.clientapi.event.RegisteredListener;

import java.lang.reflect.Field;
import java.util.function.Consumer;
import java.util.function.Supplier;

import unnamed.c;

@Deprecated
public final class OldEventBus implements EventBus<Event> {
    @Override
    public Listener createListener() {
        try {
            throw new UnsupportedOperationException();
        } catch (Throwable t) {
            throw report(t);
        }
    }

    @Override
    public Event fire(Event event) {
        try {
            throw new UnsupportedOperationException("old bus, consider updating");
        } catch (Throwable t) {
            throw report(t);
        }
    }

    @Override
    public void fire(Supplier<Event> eventProvider) {
        try {
            throw new UnsupportedOperationException("old bus, consider updating");
        } catch (Throwable t) {
            throw report(t);
        }
    }

    @Override
    public void fireAndForget(Event event) {
        try {
            throw new UnsupportedOperationException("old bus, consider updating");
        } catch (Throwable t) {
            throw report(t);
        }
    }

    @Override
    public <V> RegisteredListener register(Listener listener, Class<V> action, Consumer<V> handler, int priority) {
        try {
            // The raw Class cast lets any action class be treated as an Event type; the handler is
            // then registered on the bus stored in that class's BUS field.
            return OldEventBus.findBus((Class) action).register(listener, handler, priority);
        } catch (Throwable t) {
            throw report(t);
        }
    }

    @Override
    public RegisteredListener register(Listener listener, Consumer<Event> handler, int priority) {
        try {
            throw new UnsupportedOperationException("old bus, consider updating");
        } catch (Throwable t) {
            throw report(t);
        }
    }

    @Override
    public <V> void unregister(Class<V> action, Consumer<V> handler) {
        try {
            // Handlers are not removed here; only unregisterAll or RegisteredListener.unregister
            // remove them.
            return;
        } catch (Throwable t) {
            throw report(t);
        }
    }

    @Override
    public void unregisterAll(Listener listener) {
        try {
            var ssListeners = ((SSListener) NewEventBus.unmaskListener(listener)).ssListeners;
            // The size is re-read on each pass, unlike NewEventBus, which caches it.
            for (int i = 0; i < ssListeners.size(); i++) {
                ssListeners.get(i).unregister();
            }
            ssListeners.clear();
        } catch (Throwable t) {
            throw report(t);
        }
    }

    @Override
    public <V> V post(Class<V> action, V value) {
        try {
            EventBus bus = OldEventBus.findBus((Class) action);
            // A value that is not an Event fails this cast; otherwise post returns whatever the
            // found bus's fire returns.
            return (V) bus.fire((Event) value);
        } catch (Throwable t) {
            throw report(t);
        }
    }

    @Override
    public boolean anyListeners(Class<?> action) {
        try {
            // Returning true means callers that test this before posting always go on to post.
            return true;
        } catch (Throwable t) {
            throw report(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Event> EventBus<E> findBus(Class<E> type) {
        try {
            Field field;
            try {
                // getField sees only public fields, including inherited ones, so a BUS field
                // declared on a public superclass also matches.
                field = type.getField("BUS");
            } catch (NoSuchFieldException cause) {
                // The hook sees the NoSuchFieldException here, and then the IllegalStateException
                // wrapping it when the outer catch reports again.
                notifyHook(cause);
                throw new IllegalStateException(cause);
            }
            // The null receiver requires BUS to be static; the cast to EventBus<E> is unchecked.
            return (EventBus<E>) field.get(null);
        } catch (Throwable t) {
            throw report(t);
        }
    }

    /** Passes the throwable to the installed error hook, if any. */
    @SuppressWarnings("unchecked")
    private static void notifyHook(Throwable t) {
        Object hook = c.a;
        if (hook != null) {
            ((Consumer<Throwable>) hook).accept(t);
        }
    }

    /** Passes the throwable to the installed error hook, if any, and rethrows it unchecked. */
    private static RuntimeException report(Throwable t) {
        notifyHook(t);
        return rethrow(t);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
