/*
 * Cancellable rotation event for an entity: the previous yaw and pitch are read-only, while the
 * new yaw and pitch can be overwritten by listeners through their setters.
 */
package dev.welsario.clientapi.event.entity;

import dev.welsario.clientapi.entity.Entity;
import dev.welsario.clientapi.event.Cancellable;
import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;

public interface RotateAround extends Event, Cancellable {
    EventBus<RotateAround> BUS = null;

    Entity getEntity();
    float getOldYaw();
    float getOldPitch();
    float getNewYaw();
    float getNewPitch();
    void setNewYaw(float newYaw);
    void setNewPitch(float newPitch);
}
