/*
 * Model blocks are assembled by a fluent Builder from ModelReroute: parent location, element
 * parts, a texture name map, ambient occlusion and gui3d flags, camera transforms and item
 * overrides, then build. ReloadableResourceManager.loadModelBlock returns this same type.
 */
package dev.welsario.clientapi.renderer.block.model;

import dev.welsario.clientapi.render.model.ItemCameraTransforms;
import dev.welsario.clientapi.reroute.ModelReroute;
import dev.welsario.clientapi.resource.ResourceLocation;

import java.util.List;
import java.util.Map;

public interface ModelBlock {
    interface Builder {
        static Builder builder() {
            return ModelReroute.modelBlockBuilder();
        }

        Builder parent(ResourceLocation parent);

        Builder elements(List<BlockPart> elements);

        Builder textures(Map<String, String> textures);

        Builder ambientOcclusion(boolean ambientOcclusion);

        Builder gui3d(boolean gui3d);

        Builder cameraTransforms(ItemCameraTransforms cameraTransforms);

        Builder overrides(List<ItemOverride> overrides);

        ModelBlock build();
    }
}
