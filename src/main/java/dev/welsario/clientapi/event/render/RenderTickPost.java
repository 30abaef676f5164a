/*
 * Event with no accessors and no cancellation, only a typed bus constant.
 */
package dev.welsario.clientapi.event.render;

import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;

public interface RenderTickPost extends Event {
    EventBus<RenderTickPost> BUS = null;
}
