/*
 * Cancellable event for a left click on an entity; listeners cancel it through setCancelled.
 */
package dev.welsario.clientapi.event.entity;

import dev.welsario.clientapi.entity.Entity;
import dev.welsario.clientapi.event.Cancellable;
import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;

public interface EntityLeftClick extends Event, Cancellable {
    EventBus<EntityLeftClick> BUS = null;

    Entity getEntity();
}
