/*
 * Keeps one mutable cancelled flag for events that implement Cancellable. Subclasses inherit the
 * getter and setter unchanged, and any throwable raised inside them goes through report before it
 * propagates.
 */
package dev.welsario.clientapi.impl.event;

import dev.welsario.clientapi.event.Cancellable;

import java.util.function.Consumer;

import unnamed.c;

public abstract class BaseCancellable implements Cancellable {
    private boolean cancelled;

    protected BaseCancellable() {
    }

    @Override
    public boolean isCancelled() {
        try {
            return cancelled;
        } catch (Throwable t) {
            throw report(t);
        }
    }

    public void setCancelled(boolean cancelled) {
        try {
            this.cancelled = cancelled;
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

    /**
     * T is inferred as RuntimeException at the call site, so a checked throwable is rethrown
     * as-is, with no wrapping and no throws clause. The declared return value is never produced;
     * it only lets callers write throw report(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
