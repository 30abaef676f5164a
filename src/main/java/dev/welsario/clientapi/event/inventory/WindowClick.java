/*
 * Cancellable event describing a click in a container window by window id, slot index, mouse
 * button and click type, all read-only.
 */
package dev.welsario.clientapi.event.inventory;

import dev.welsario.clientapi.event.Cancellable;
import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;
import dev.welsario.clientapi.inventory.ClickType;

public interface WindowClick extends Event, Cancellable {
    EventBus<WindowClick> BUS = null;

    int getWindowId();
    int getSlot();
    int getMouseButton();
    ClickType getClickType();
}
