/*
 * Adapts an ssbus Bus for one event type to the client EventBus interface. Registration turns the
 * caller into a per-classloader SSListener via unmaskListener and records each ssbus registration
 * in that listener's list, so unregisterAll can remove every registration at once. The shared lock
 * serializes register and unregisterAll on this bus. Firing delegates straight to the Bus, and
 * handler exceptions are logged with the event class name. The class-keyed legacy methods are not
 * supported here.
 */
package dev.welsario.clientapi.impl.event;

import dev.welsario.clientapi.entry.ModMain;
import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;
import dev.welsario.clientapi.event.Listener;
import dev.welsario.clientapi.event.RegisteredListener;
import dev.welsario.clientapi.loader.ModClassLoader;
import dev.welsario.clientapi.proxy.LazyModMainProxy;
import dev.welsario.ssbus.Bus;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;

import unnamed.c;

public final class NewEventBus<E extends Event> implements EventBus<E> {
    private final Bus<E> bus;
    private final Lock lock = new ReentrantLock();

    public NewEventBus(Class<E> type) {
        // The message is built once per bus from the event type's simple name. For example, a type
        // named TickEvent logs "Caught bus exception when processing event TickEvent".
        String message = "Caught bus exception when processing event " + type.getSimpleName();
        // The anonymous subclass overrides the Bus exception callback so that handler failures are
        // logged as warnings together with the throwable.
        bus = new Bus<E>(type) {
            @Override
            protected void exceptionCaught(Throwable t) {
                try {
                    Minecraft.LOGGER.warn(message, t);
                } catch (Throwable t2) {
                    throw NewEventBus.report(t2);
                }
            }
        };
    }

    @Override
    public Listener createListener() {
        try {
            // Listeners are not created here; register and unregisterAll accept a ModMain or an
            // SSListener instead.
            throw new UnsupportedOperationException();
        } catch (Throwable t) {
            throw report(t);
        }
    }

    @Override
    public RegisteredListener register(Listener listener, Consumer<E> handler, int priority) {
        try {
            // The lock protects the SSListener's list, which is a plain ArrayList, and the lazy
            // creation inside unmaskListener from concurrent register and unregisterAll calls on
            // this bus.
            lock.lock();
            try {
                // The check runs first, so no handler is added to the bus for a mod whose proxy is
                // missing or not loaded.
                checkListenerState(listener);
                // A listener that is neither a ModMain nor an SSListener comes back unchanged and
                // fails this cast with a ClassCastException.
                var modListener = (SSListener) unmaskListener(listener);
                dev.welsario.ssbus.RegisteredListener ssListener = bus.register(handler, priority);
                // Recording the registration lets unregisterAll remove it later.
                modListener.ssListeners.add(ssListener);
                return new RegisteredListener() {
                    @Override
                    public Listener getListener() {
                        try {
                            return listener;
                        } catch (Throwable t) {
                            throw NewEventBus.report(t);
                        }
                    }

                    @Override
                    public void unregister() {
                        try {
                            // Only the ssbus registration is removed here; the entry stays in the
                            // SSListener's list until unregisterAll clears it.
                            ssListener.unregister();
                        } catch (Throwable t) {
                            throw NewEventBus.report(t);
                        }
                    }
                };
            } catch (Throwable t) {
                throw report(t);
            } finally {
                lock.unlock();
            }
        } catch (Throwable t) {
            throw report(t);
        }
    }

    @Override
    public void fireAndForget(E event) {
        try {
            bus.fireAndForget(event);
        } catch (Throwable t) {
            throw report(t);
        }
    }

    @Override
    public E fire(E event) {
        try {
            return bus.fire(event);
        } catch (Throwable t) {
            throw report(t);
        }
    }

    @Override
    public void fire(Supplier<E> eventProvider) {
        try {
            bus.fire(eventProvider);
        } catch (Throwable t) {
            throw report(t);
        }
    }

    @Override
    public <V> RegisteredListener register(Listener listener, Class<V> action, Consumer<V> handler, int priority) {
        try {
            throw new UnsupportedOperationException("Deprecated and for removal");
        } catch (Throwable t) {
            throw report(t);
        }
    }

    @Override
    public <V> void unregister(Class<V> action, Consumer<V> handler) {
        try {
            throw new UnsupportedOperationException("Deprecated and for removal");
        } catch (Throwable t) {
            throw report(t);
        }
    }

    @Override
    public void unregisterAll(Listener listener) {
        try {
            lock.lock();
            try {
                // unmaskListener caches one SSListener per ModClassLoader, so a mod that
                // registered on two buses has both registrations in this list, and calling
                // unregisterAll on either bus removes both.
                var ssListeners = ((SSListener) unmaskListener(listener)).ssListeners;
                // j holds the size taken once before the loop.
                for (int i = 0, j = ssListeners.size(); i < j; i++) {
                    ssListeners.get(i).unregister();
                }
                // Clearing after the loop leaves the same SSListener reusable for later
                // registrations.
                ssListeners.clear();
            } catch (Throwable t) {
                throw report(t);
            } finally {
                lock.unlock();
            }
        } catch (Throwable t) {
            throw report(t);
        }
    }

    @Override
    public <V> V post(Class<V> action, V value) {
        try {
            throw new UnsupportedOperationException("Deprecated and for removal");
        } catch (Throwable t) {
            throw report(t);
        }
    }

    @Override
    public boolean anyListeners(Class<?> action) {
        try {
            throw new UnsupportedOperationException("Deprecated and for removal");
        } catch (Throwable t) {
            throw report(t);
        }
    }

    /**
     * Resolves the ModClassLoader from a ModMain's own class or from an SSListener's stored field.
     * For any other listener it only logs a warning and returns, leaving the later cast in
     * register to fail.
     */
    public void checkListenerState(Listener listener) {
        try {
            ModClassLoader classLoader = null;
            if (listener instanceof ModMain) {
                classLoader = (ModClassLoader) listener.getClass().getClassLoader();
            } else if (listener instanceof SSListener) {
                classLoader = ((SSListener) listener).classLoader;
            }
            if (classLoader == null) {
                Minecraft.LOGGER.warn("unknown class loader for " + listener);
            } else {
                LazyModMainProxy modProxy = classLoader.getModProxy();
                // A missing proxy counts the same as an unloaded one.
                if (modProxy == null || !modProxy.isLoaded()) {
                    throw new IllegalStateException("ModClassLoader is closed!");
                }
            }
        } catch (Throwable t) {
            throw report(t);
        }
    }

    /**
     * Maps a ModMain to the single SSListener cached on its ModClassLoader and creates that
     * SSListener on first use. Every other listener is returned as-is.
     */
    public static Listener unmaskListener(Listener listener) {
        try {
            if (listener instanceof ModMain) {
                var classLoader = (ModClassLoader) listener.getClass().getClassLoader();
                if ((listener = (Listener) classLoader.modListener) == null) {
                    listener = new SSListener(classLoader);
                    classLoader.modListener = listener;
                }
            }
            return listener;
        } catch (Throwable t) {
            throw report(t);
        }
    }

    /** Passes the throwable to the installed error hook, if any, and rethrows it unchecked. */
    @SuppressWarnings("unchecked")
    private static RuntimeException report(Throwable t) {
        Object hook = c.a;
        if (hook != null) {
            ((Consumer<Throwable>) hook).accept(t);
        }
        return rethrow(t);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
