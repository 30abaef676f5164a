/*
 * Payload-free, non-cancellable event type with its own typed bus constant.
 */
package dev.welsario.clientapi.event.lifecycle;

import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;

public interface GameQuit extends Event {
    EventBus<GameQuit> BUS = null;
}
