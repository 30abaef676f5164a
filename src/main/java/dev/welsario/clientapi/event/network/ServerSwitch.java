/*
 * Event type carrying no data, exposing only a bus constant typed to itself.
 */
package dev.welsario.clientapi.event.network;

import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;

public interface ServerSwitch extends Event {
    EventBus<ServerSwitch> BUS = null;
}
