/*
 * Cancellable movement event for an entity, carrying three float components for x, y and z that
 * listeners can read and replace one at a time.
 */
package dev.welsario.clientapi.event.entity;

import dev.welsario.clientapi.entity.Entity;
import dev.welsario.clientapi.event.Cancellable;
import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;

public interface Travel extends Event, Cancellable {
    EventBus<Travel> BUS = null;

    Entity getEntity();
    float getX();
    float getY();
    float getZ();
    void setX(float x);
    void setY(float y);
    void setZ(float z);
}
