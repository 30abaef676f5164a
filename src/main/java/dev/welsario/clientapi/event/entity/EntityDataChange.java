/*
 * Event giving the entity and the DataParameter key that changed; the event itself carries no
 * value.
 */
package dev.welsario.clientapi.event.entity;

import dev.welsario.clientapi.entity.DataParameter;
import dev.welsario.clientapi.entity.Entity;
import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;

public interface EntityDataChange extends Event {
    EventBus<EntityDataChange> BUS = null;

    Entity getEntity();
    DataParameter<?> getParameter();
}
