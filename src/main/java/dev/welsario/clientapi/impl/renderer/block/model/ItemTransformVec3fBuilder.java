/*
 * Collects rotation, translation and scale for an item transform. Each input vector is converted
 * from the LWJGL utility type into a JOML Vector3f, and build() wraps the three in the game's
 * transform object, cast back to the API interface. Each setter returns the builder so calls can
 * be chained.
 */
package dev.welsario.clientapi.impl.renderer.block.model;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.renderer.block.model.ItemTransformVec3f;

import org.joml.Vector3f;

public final class ItemTransformVec3fBuilder implements ItemTransformVec3f.Builder {
    private Vector3f rotation;
    private Vector3f translation;
    private Vector3f scale;

    @Override
    public ItemTransformVec3f.Builder rotation(org.lwjgl.util.vector.Vector3f rotation) {
        // The components are copied into a new JOML vector, so later changes to the caller's
        // vector do not reach this builder.
        this.rotation = new Vector3f(rotation.x, rotation.y, rotation.z);
        return this;
    }

    @Override
    public ItemTransformVec3f.Builder translation(org.lwjgl.util.vector.Vector3f translation) {
        this.translation = new Vector3f(translation.x, translation.y, translation.z);
        return this;
    }

    @Override
    public ItemTransformVec3f.Builder scale(org.lwjgl.util.vector.Vector3f scale) {
        this.scale = new Vector3f(scale.x, scale.y, scale.z);
        return this;
    }

    @Override
    public ItemTransformVec3f build() {
        // A vector whose setter was never called is passed to the constructor as null.
        return ClientUtil.cast(new net.minecraft.client.renderer.block.model.ItemTransformVec3f(rotation, translation, scale));
    }
}
