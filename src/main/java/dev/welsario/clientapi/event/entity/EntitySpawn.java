/*
 * Event carrying a newly spawned entity, delivered through its BUS.
 */
package dev.welsario.clientapi.event.entity;

import dev.welsario.clientapi.entity.Entity;
import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;

public interface EntitySpawn extends Event {
    EventBus<EntitySpawn> BUS = null;

    Entity getEntity();
}
