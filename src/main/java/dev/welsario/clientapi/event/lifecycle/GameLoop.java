/*
 * Payload-free event type paired with its own typed bus constant.
 */
package dev.welsario.clientapi.event.lifecycle;

import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;

public interface GameLoop extends Event {
    EventBus<GameLoop> BUS = null;
}
