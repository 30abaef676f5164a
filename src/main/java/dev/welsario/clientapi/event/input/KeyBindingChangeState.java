/*
 * Cancellable event that identifies a key binding by its string name and reports whether it is
 * pressed, both as read-only values.
 */
package dev.welsario.clientapi.event.input;

import dev.welsario.clientapi.event.Cancellable;
import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;

public interface KeyBindingChangeState extends Event, Cancellable {
    EventBus<KeyBindingChangeState> BUS = null;

    String getName();
    boolean isPressed();
}
