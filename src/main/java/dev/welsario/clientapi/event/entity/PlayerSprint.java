/*
 * Event exposing the local player and a sprinting flag that listeners can both read and replace
 * through the paired setter.
 */
package dev.welsario.clientapi.event.entity;

import dev.welsario.clientapi.entity.EntityPlayerSP;
import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;

public interface PlayerSprint extends Event {
    EventBus<PlayerSprint> BUS = null;

    EntityPlayerSP getPlayer();
    boolean isSprinting();
    void setSprinting(boolean sprinting);
}
