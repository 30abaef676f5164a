/*
 * Event carrying an EntityLivingBase for an update, delivered through its BUS.
 */
package dev.welsario.clientapi.event.entity;

import dev.welsario.clientapi.entity.EntityLivingBase;
import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;

public interface LivingUpdate extends Event {
    EventBus<LivingUpdate> BUS = null;

    EntityLivingBase getEntity();
}
