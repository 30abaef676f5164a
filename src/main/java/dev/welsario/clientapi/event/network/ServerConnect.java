/*
 * Payload-free, non-cancellable event with only its own typed bus constant.
 */
package dev.welsario.clientapi.event.network;

import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;

public interface ServerConnect extends Event {
    EventBus<ServerConnect> BUS = null;
}
