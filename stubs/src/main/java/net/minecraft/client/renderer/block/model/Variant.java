// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

/**
 * No getters, equals or hashCode here, unlike the game's Variant.
 */
public class Variant implements dev.welsario.clientapi.renderer.block.model.Variant {
    private final ResourceLocation modelLocation;
    private final ModelRotation rotation;
    private final boolean uvLock;
    private final int weight;

    public Variant(ResourceLocation modelLocation, ModelRotation rotation, boolean uvLock, int weight) {
        this.modelLocation = modelLocation;
        this.rotation = rotation;
        this.uvLock = uvLock;
        this.weight = weight;
    }
}
