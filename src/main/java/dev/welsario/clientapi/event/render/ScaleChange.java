/*
 * Non-cancellable event reporting an integer scale before and after a change.
 */
package dev.welsario.clientapi.event.render;

import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;

public interface ScaleChange extends Event {
    EventBus<ScaleChange> BUS = null;

    int getOld();
    int getNew();
}
