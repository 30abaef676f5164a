/*
 * Payload-free event type paired with its own typed bus constant.
 */
package dev.welsario.clientapi.event.render;

import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;

public interface RenderTickPre extends Event {
    EventBus<RenderTickPre> BUS = null;
}
