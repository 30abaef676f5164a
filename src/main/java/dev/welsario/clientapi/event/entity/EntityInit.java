package dev.welsario.clientapi.event.entity;

import dev.welsario.clientapi.entity.Entity;
import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;

/**
 * Not Cancellable and has no setters, so listeners can only read the entity.
 */
public interface EntityInit extends Event {
    EventBus<EntityInit> BUS = null;

    Entity getEntity();
}
