/*
 * Cancellable event carrying a mouse button number and a boolean state, both read-only for
 * listeners.
 */
package dev.welsario.clientapi.event.input;

import dev.welsario.clientapi.event.Cancellable;
import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;

public interface MousePress extends Event, Cancellable {
    EventBus<MousePress> BUS = null;

    boolean getState();
    int getButton();
}
