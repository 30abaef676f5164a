/*
 * Cancellable event declaring no getters, just a bus constant typed to it.
 */
package dev.welsario.clientapi.event.render;

import dev.welsario.clientapi.event.Cancellable;
import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;

public interface HotbarRender extends Event, Cancellable {
    EventBus<HotbarRender> BUS = null;
}
