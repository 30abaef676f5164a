/*
 * Non-cancellable event that passes the scaled resolution through one read-only getter.
 */
package dev.welsario.clientapi.event.window;

import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;
import dev.welsario.clientapi.render.ScaledResolution;

public interface WindowResize extends Event {
    EventBus<WindowResize> BUS = null;

    ScaledResolution getResolution();
}
