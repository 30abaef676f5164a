/*
 * Non-cancellable event with no accessors, only a bus constant typed to it.
 */
package dev.welsario.clientapi.event.lifecycle;

import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;

public interface GameTickPost extends Event {
    EventBus<GameTickPost> BUS = null;
}
