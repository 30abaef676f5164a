// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.renderer;

import dev.welsario.clientapi.block.Block;
import dev.welsario.clientapi.block.state.BlockState;
import dev.welsario.clientapi.renderer.block.model.BakedModel;
import dev.welsario.clientapi.renderer.block.statemap.StateMapper;
import dev.welsario.clientapi.renderer.texture.TextureAtlasSprite;

import net.minecraft.client.renderer.block.model.ModelManager;

public class BlockModelShapes implements dev.welsario.clientapi.renderer.BlockModelShapes {
    private final ModelManager modelManager;
    private final BlockStateMapper blockStateMapper = new BlockStateMapper();
    public int mapperInvalidations;

    public BlockModelShapes(ModelManager modelManager) {
        this.modelManager = modelManager;
    }

    public void invalidateMapper() {
        mapperInvalidations++;
    }

    @Override public BlockStateMapper getBlockStateMapper() { return blockStateMapper; }
    /**
     * Both give null, where the game gives the particle texture and falls back to the missing
     * model.
     */
    @Override public TextureAtlasSprite getTexture(BlockState state) { return null; }
    @Override public BakedModel getModelForState(BlockState state) { return null; }
    @Override public ModelManager getModelManager() { return modelManager; }
    @Override public void reloadModels() {}
    @Override public void registerBlockWithStateMapper(Block block, StateMapper stateMapper) { blockStateMapper.registerBlockStateMapper(block, stateMapper); }
    @Override public void registerBuiltInBlocks(Block... blocks) { blockStateMapper.registerBuiltInBlocks(blocks); }
}
