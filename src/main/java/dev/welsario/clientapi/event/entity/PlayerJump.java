/*
 * Cancellable event carrying the jumping EntityPlayerSP; listeners cancel it with setCancelled
 * from Cancellable.
 */
package dev.welsario.clientapi.event.entity;

import dev.welsario.clientapi.entity.EntityPlayerSP;
import dev.welsario.clientapi.event.Cancellable;
import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;

public interface PlayerJump extends Event, Cancellable {
    EventBus<PlayerJump> BUS = null;

    EntityPlayerSP getPlayer();
}
