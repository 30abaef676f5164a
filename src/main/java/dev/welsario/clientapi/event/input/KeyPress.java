/*
 * Cancellable event carrying a single integer key code, with no way for listeners to change it.
 */
package dev.welsario.clientapi.event.input;

import dev.welsario.clientapi.event.Cancellable;
import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;

public interface KeyPress extends Event, Cancellable {
    EventBus<KeyPress> BUS = null;

    int getKey();
}
