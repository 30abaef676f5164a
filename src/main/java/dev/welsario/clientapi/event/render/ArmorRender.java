/*
 * Extends Cancellable but declares no getters, only a bus constant typed to it.
 */
package dev.welsario.clientapi.event.render;

import dev.welsario.clientapi.event.Cancellable;
import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;

public interface ArmorRender extends Event, Cancellable {
    EventBus<ArmorRender> BUS = null;
}
