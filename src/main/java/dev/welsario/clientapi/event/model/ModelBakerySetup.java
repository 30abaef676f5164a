/*
 * Non-cancellable event that hands listeners the model bakery instance through a single getter.
 */
package dev.welsario.clientapi.event.model;

import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;
import dev.welsario.clientapi.renderer.block.model.ModelBakery;

public interface ModelBakerySetup extends Event {
    EventBus<ModelBakerySetup> BUS = null;

    ModelBakery getModelBakery();
}
