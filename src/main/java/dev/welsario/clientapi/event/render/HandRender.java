/*
 * Cancellable event that carries no accessors beyond its typed bus constant.
 */
package dev.welsario.clientapi.event.render;

import dev.welsario.clientapi.event.Cancellable;
import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;

public interface HandRender extends Event, Cancellable {
    EventBus<HandRender> BUS = null;
}
