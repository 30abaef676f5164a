/*
 * Wraps an existing event bus for one mod loaded by a ModClassLoader and forwards queries, posts,
 * fires and unregistration straight to the wrapped handle. Registration is allowed only for
 * listeners this bus tracks: the one createListener caches on the class loader, and any passed to
 * addListener. On disposal it walks that set and unregisters every handler of each tracked
 * listener from the handle, so the mod's registrations do not stay on the shared bus.
 */
package dev.welsario.clientapi.proxy;

import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;
import dev.welsario.clientapi.event.Listener;
import dev.welsario.clientapi.event.RegisteredListener;
import dev.welsario.clientapi.impl.event.SSListener;
import dev.welsario.clientapi.loader.ModClassLoader;

import it.unimi.dsi.fastutil.objects.ReferenceOpenHashSet;

import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;

@Deprecated
final class OldModProxyingEventBus
        extends Disposable
        implements EventBus<Event> {
    /**
     * Listeners that register accepts and that disposal cleans up; the set compares by reference,
     * not by equals, and starts small because a mod usually has one or a few.
     */
    private final Set<Listener> listeners = new ReferenceOpenHashSet<>(4);
    private final EventBus handle;
    private final ModClassLoader classLoader;

    @Override
    public boolean anyListeners(Class<?> action) {
        checkDispose();
        return handle.anyListeners(action);
    }

    @Override
    public Listener createListener() {
        checkDispose();
        // Creation is limited to the client's main thread, so the check-then-set on the class
        // loader below runs on one thread.
        if (!Minecraft.getMinecraft().isCallingFromMinecraftThread()) {
            throw new IllegalStateException("createListener call only in main thread");
        }
        // One listener per class loader: the first call creates it and adds it to the set, and
        // later calls return the cached object without adding it again.
        if (classLoader.modListener == null) {
            classLoader.modListener = new SSListener(classLoader);
            listeners.add((Listener) classLoader.modListener);
        }
        return (Listener) classLoader.modListener;
    }

    @Override
    public <V> V post(Class<V> action, V value) {
        checkDispose();
        // Unchecked cast of the raw handle's result back to the requested type.
        return (V) handle.post(action, value);
    }

    @Override
    public RegisteredListener register(Listener listener, Class action, Consumer handler, int priority) {
        checkDispose();
        // Rejects listeners this bus does not track, so every handler registered here belongs to a
        // listener that doDispose will unregister.
        if (!listeners.contains(listener)) {
            throw new IllegalArgumentException("Listener does not belong to this bus!");
        }
        return handle.register(listener, action, handler, priority);
    }

    @Override
    public void unregister(Class action, Consumer handler) {
        checkDispose();
        handle.unregister(action, handler);
    }

    @Override
    public void unregisterAll(Listener listener) {
        checkDispose();
        handle.unregisterAll(listener);
    }

    @Override
    public RegisteredListener register(Listener listener, Consumer handler, int priority) {
        checkDispose();
        if (!listeners.contains(listener)) {
            throw new IllegalArgumentException("Listener does not belong to this bus!");
        }
        return handle.register(listener, handler, priority);
    }

    @Override
    public void fire(Supplier<Event> supplier) {
        checkDispose();
        handle.fire(supplier);
    }

    @Override
    public void fireAndForget(Event event) {
        checkDispose();
        handle.fireAndForget(event);
    }

    @Override
    public Event fire(Event event) {
        checkDispose();
        return handle.fire(event);
    }

    @Override
    protected void doDispose() {
        // Each tracked listener's handlers are removed from the wrapped bus before the set is
        // emptied; the listener cached on the class loader is left in place.
        Set<Listener> listeners = this.listeners;
        EventBus handle = this.handle;
        for (Listener listener : listeners) {
            handle.unregisterAll(listener);
        }
        listeners.clear();
    }

    /**
     * Tracks a listener created elsewhere so register accepts it and disposal cleans it up; adding
     * it twice has no effect.
     */
    void addListener(Listener listener) {
        listeners.add(listener);
    }

    OldModProxyingEventBus(EventBus handle, ModClassLoader classLoader) {
        this.handle = handle;
        this.classLoader = classLoader;
    }
}
