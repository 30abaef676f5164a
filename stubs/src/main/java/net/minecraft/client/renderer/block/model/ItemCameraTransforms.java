// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.renderer.block.model;

public class ItemCameraTransforms implements dev.welsario.clientapi.render.model.ItemCameraTransforms {
    /**
     * Holds no per-view transforms here, unlike the game's.
     */
    public static final ItemCameraTransforms DEFAULT = new ItemCameraTransforms();

    public enum TransformType implements dev.welsario.clientapi.render.model.ItemCameraTransforms.Type {
        NONE, THIRD_PERSON_LEFT_HAND, THIRD_PERSON_RIGHT_HAND, FIRST_PERSON_LEFT_HAND, FIRST_PERSON_RIGHT_HAND, HEAD, GUI, GROUND, FIXED
    }
}
