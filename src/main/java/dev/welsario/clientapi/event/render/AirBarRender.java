/*
 * Cancellable event that exposes no data beyond its own typed bus constant.
 */
package dev.welsario.clientapi.event.render;

import dev.welsario.clientapi.event.Cancellable;
import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;

public interface AirBarRender extends Event, Cancellable {
    EventBus<AirBarRender> BUS = null;
}
