/*
 * A fluent Builder from ModelReroute pairs a model location with a fastutil map from
 * ResourceLocation keys to floats, then builds an override for ModelBlock.Builder.
 */
package dev.welsario.clientapi.renderer.block.model;

import dev.welsario.clientapi.reroute.ModelReroute;
import dev.welsario.clientapi.resource.ResourceLocation;

import it.unimi.dsi.fastutil.objects.Object2FloatMap;

public interface ItemOverride {
    interface Builder {
        static Builder builder() {
            return ModelReroute.itemOverrideBuilder();
        }

        Builder location(ResourceLocation location);

        Builder values(Object2FloatMap<ResourceLocation> values);

        ItemOverride build();
    }
}
