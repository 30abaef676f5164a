/*
 * Creates key binding builders, sending any Throwable through report, which passes it to the
 * Consumer in c.a when that is non-null and then rethrows it unchecked.
 */
package dev.welsario.clientapi.reroute;

import dev.welsario.clientapi.impl.settings.KeyBindingBuilder;
import dev.welsario.clientapi.settings.KeyBinding;

import java.util.function.Consumer;

import unnamed.c;

/**
 * Key bindings.
 */
public final class KeyBindingReroute {

    /**
     * @return New instance of key binding builder.
     */
    public static KeyBinding.Builder keyBindingBuilder() {
        try {
            return new KeyBindingBuilder();
        } catch (Throwable e) {
            throw report(e);
        }
    }

    private KeyBindingReroute() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

    /**
     * Passes the failure to the installed error hook, if any, then rethrows it unchecked.
     */
    @SuppressWarnings("unchecked")
    private static RuntimeException report(Throwable thrown) {
        try {
            Object handler = c.a;
            if (handler != null) {
                ((Consumer) handler).accept(thrown);
            }
        } catch (Throwable hookFailure) {
            // If the hook itself throws, that failure propagates instead of the original one.
            throw rethrow$(hookFailure);
        }
        throw rethrow$(thrown);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked exceptions escape undeclared; the
        // RuntimeException return type only lets callers write throw report(e).
        throw (T) thrown;
    }
}
