/*
 * Non-cancellable event reporting an integer pass number and partial ticks.
 */
package dev.welsario.clientapi.event.render;

import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;

public interface RenderPass extends Event {
    EventBus<RenderPass> BUS = null;

    int getPass();
    float getPartialTicks();
}
