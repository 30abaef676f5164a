/*
 * Cancellable event carrying an entity with double-precision x, y and z coordinates, none of which
 * listeners can replace.
 */
package dev.welsario.clientapi.event.render;

import dev.welsario.clientapi.entity.Entity;
import dev.welsario.clientapi.event.Cancellable;
import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;

public interface EntityRender extends Event, Cancellable {
    EventBus<EntityRender> BUS = null;

    Entity getEntity();
    double getX();
    double getY();
    double getZ();
}
