/*
 * A fluent Builder from ModelReroute sets a model location, rotation, uvLock flag and int weight,
 * then builds one variant for Selector lists.
 */
package dev.welsario.clientapi.renderer.block.model;

import dev.welsario.clientapi.reroute.ModelReroute;
import dev.welsario.clientapi.resource.ResourceLocation;

public interface Variant {
    interface Builder {
        static Builder builder() {
            return ModelReroute.variantBuilder();
        }

        Builder modelLocation(ResourceLocation modelLocation);

        Builder rotation(ModelRotation rotation);

        Builder uvLock(boolean uvLock);

        Builder weight(int weight);

        Variant build();
    }
}
