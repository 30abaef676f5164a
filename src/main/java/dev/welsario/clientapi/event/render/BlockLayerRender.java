/*
 * Cancellable event for one block render layer, carrying the layer, partial ticks, an integer pass
 * number and an entity, all read-only.
 */
package dev.welsario.clientapi.event.render;

import dev.welsario.clientapi.entity.Entity;
import dev.welsario.clientapi.event.Cancellable;
import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;
import dev.welsario.clientapi.util.BlockRenderLayer;

public interface BlockLayerRender extends Event, Cancellable {
    EventBus<BlockLayerRender> BUS = null;

    BlockRenderLayer getLayer();
    float getPartialTicks();
    int getPass();
    Entity getEntity();
}
