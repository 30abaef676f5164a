/*
 * Payload-free event type that pairs only with its own typed bus constant.
 */
package dev.welsario.clientapi.event.entity;

import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;

public interface Update extends Event {
    EventBus<Update> BUS = null;
}
