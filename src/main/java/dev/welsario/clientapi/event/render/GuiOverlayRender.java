/*
 * Non-cancellable event supplying the partial tick value and the current scaled resolution, both
 * read-only.
 */
package dev.welsario.clientapi.event.render;

import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;
import dev.welsario.clientapi.render.ScaledResolution;

public interface GuiOverlayRender extends Event {
    EventBus<GuiOverlayRender> BUS = null;

    float getPartialTicks();
    ScaledResolution getResolution();
}
