// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.renderer.block.model;

import java.util.List;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/**
 * Never falls back to a parent model, unlike the game, whose element lookup uses the parent's.
 */
public class ModelBlock implements dev.welsario.clientapi.renderer.block.model.ModelBlock {
    public final ResourceLocation parentLocation;
    public final List<?> elements, overrides;
    public final Map<String, String> textures;
    public final boolean ambientOcclusion, gui3d;
    public final ItemCameraTransforms cameraTransforms;

    public ModelBlock(ResourceLocation parent, List<?> elements, Map<String, String> textures, boolean ambientOcclusion, boolean gui3d, ItemCameraTransforms cameraTransforms, List<?> overrides) {
        this.parentLocation = parent;
        this.elements = elements;
        this.textures = textures;
        this.ambientOcclusion = ambientOcclusion;
        this.gui3d = gui3d;
        this.cameraTransforms = cameraTransforms;
        this.overrides = overrides;
    }
}
