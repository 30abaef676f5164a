// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.renderer.block.model;

import org.joml.Vector3f;

public class ItemTransformVec3f implements dev.welsario.clientapi.renderer.block.model.ItemTransformVec3f {
    public final Vector3f rotation, translation, scale;

    public ItemTransformVec3f(Vector3f rotation, Vector3f translation, Vector3f scale) {
        this.rotation = rotation;
        this.translation = translation;
        this.scale = scale;
    }
}
