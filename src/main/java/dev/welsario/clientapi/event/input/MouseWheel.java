/*
 * Cancellable event carrying one integer wheel value, with no setter for listeners to change it.
 */
package dev.welsario.clientapi.event.input;

import dev.welsario.clientapi.event.Cancellable;
import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;

public interface MouseWheel extends Event, Cancellable {
    EventBus<MouseWheel> BUS = null;

    int getWheel();
}
