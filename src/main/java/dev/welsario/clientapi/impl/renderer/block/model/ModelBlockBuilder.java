/*
 * Accumulates the pieces of a block model: parent location, element list, texture map, shading
 * flags, camera transforms and overrides. build() passes them into the game's ModelBlock
 * constructor and returns the result cast to the API type. Every setter stores its argument and
 * returns this, so calls can be chained in any order before build(). A later call to the same
 * setter replaces the earlier value.
 */
package dev.welsario.clientapi.impl.renderer.block.model;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.render.model.ItemCameraTransforms;
import dev.welsario.clientapi.renderer.block.model.BlockPart;
import dev.welsario.clientapi.renderer.block.model.ItemOverride;
import dev.welsario.clientapi.renderer.block.model.ModelBlock;
import dev.welsario.clientapi.resource.ResourceLocation;

import java.util.List;
import java.util.Map;

public final class ModelBlockBuilder implements ModelBlock.Builder {
    private ResourceLocation parent;
    private List<BlockPart> elements;
    private Map<String, String> textures;
    /**
     * Defaults to false when ambientOcclusion() is never called, and gui3d behaves the same way.
     */
    private boolean ambientOcclusion;
    private boolean gui3d;
    private ItemCameraTransforms cameraTransforms;
    private List<ItemOverride> overrides;

    @Override
    public ModelBlock.Builder parent(ResourceLocation parent) {
        this.parent = parent;
        return this;
    }

    @Override
    public ModelBlock.Builder elements(List<BlockPart> elements) {
        // The list is stored by reference rather than copied, so changes the caller makes before
        // build() show up in the built model. Textures and overrides are held the same way.
        this.elements = elements;
        return this;
    }

    @Override
    public ModelBlock.Builder textures(Map<String, String> textures) {
        this.textures = textures;
        return this;
    }

    @Override
    public ModelBlock.Builder ambientOcclusion(boolean ambientOcclusion) {
        this.ambientOcclusion = ambientOcclusion;
        return this;
    }

    @Override
    public ModelBlock.Builder gui3d(boolean gui3d) {
        this.gui3d = gui3d;
        return this;
    }

    @Override
    public ModelBlock.Builder cameraTransforms(ItemCameraTransforms cameraTransforms) {
        this.cameraTransforms = cameraTransforms;
        return this;
    }

    @Override
    public ModelBlock.Builder overrides(List<ItemOverride> overrides) {
        this.overrides = overrides;
        return this;
    }

    @Override
    public ModelBlock build() {
        // The parent and cameraTransforms fields hold API types, which ClientUtil.cast turns into
        // the game's classes. The lists and the map go in unchanged, and any reference field left
        // unset is passed as null.
        return ClientUtil.cast(new net.minecraft.client.renderer.block.model.ModelBlock(ClientUtil.cast(parent), elements, textures, ambientOcclusion, gui3d, ClientUtil.cast(cameraTransforms), overrides));
    }
}
