// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.renderer.block.model;

import dev.welsario.clientapi.renderer.block.model.BakedModel;

import net.minecraft.client.renderer.BlockModelShapes;
import net.minecraft.client.renderer.texture.TextureMap;

// No models are baked: every lookup finds none.
public class ModelManager implements dev.welsario.clientapi.renderer.block.model.ModelManager {
    private final TextureMap textureMap;
    private final BlockModelShapes modelProvider = new BlockModelShapes(this);

    public ModelManager(TextureMap textureMap) {
        this.textureMap = textureMap;
    }

    /**
     * Both lookups give null, whereas the game returns its missing model for an unknown location.
     */
    @Override public BakedModel getModel(dev.welsario.clientapi.renderer.block.model.ModelResourceLocation location) { return null; }
    @Override public BakedModel getMissingModel() { return null; }
    @Override public TextureMap getTextureMap() { return textureMap; }
    @Override public BlockModelShapes getBlockModelShapes() { return modelProvider; }
}
