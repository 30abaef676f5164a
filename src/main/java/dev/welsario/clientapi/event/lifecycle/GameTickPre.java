/*
 * Event type with no accessors and no cancellation, only its own typed bus constant.
 */
package dev.welsario.clientapi.event.lifecycle;

import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;

public interface GameTickPre extends Event {
    EventBus<GameTickPre> BUS = null;
}
