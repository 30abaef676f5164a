/*
 * Cancellable event carrying a living entity, with its age in ticks, rotation yaw and partial
 * ticks as read-only floats.
 */
package dev.welsario.clientapi.event.render;

import dev.welsario.clientapi.entity.EntityLivingBase;
import dev.welsario.clientapi.event.Cancellable;
import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;

public interface EntitySleepingRotate extends Event, Cancellable {
    EventBus<EntitySleepingRotate> BUS = null;

    EntityLivingBase getEntity();
    float getAgeInTicks();
    float getRotationYaw();
    float getPartialTicks();
}
