/*
 * Gathers the settings of one block state variant: model location, rotation, UV lock and weight.
 * build() hands them to the game's Variant constructor and returns the result cast to the API
 * type. Each setter returns the builder so calls can be chained.
 */
package dev.welsario.clientapi.impl.renderer.block.model;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.renderer.block.model.ModelRotation;
import dev.welsario.clientapi.renderer.block.model.Variant;
import dev.welsario.clientapi.resource.ResourceLocation;

public final class VariantBuilder implements Variant.Builder {
    private ResourceLocation modelLocation;
    private ModelRotation rotation;
    private boolean uvLock;
    /**
     * Stays at 0 when weight() is never called, and uvLock defaults to false. No range check is
     * made here.
     */
    private int weight;

    @Override
    public Variant.Builder modelLocation(ResourceLocation modelLocation) {
        this.modelLocation = modelLocation;
        return this;
    }

    @Override
    public Variant.Builder rotation(ModelRotation rotation) {
        this.rotation = rotation;
        return this;
    }

    @Override
    public Variant.Builder uvLock(boolean uvLock) {
        this.uvLock = uvLock;
        return this;
    }

    @Override
    public Variant.Builder weight(int weight) {
        this.weight = weight;
        return this;
    }

    @Override
    public Variant build() {
        // The model location and rotation are cast to the game's types, and unset references are
        // passed as null.
        return ClientUtil.cast(new net.minecraft.client.renderer.block.model.Variant(ClientUtil.cast(modelLocation),
                ClientUtil.cast(rotation), uvLock, weight));
    }
}
