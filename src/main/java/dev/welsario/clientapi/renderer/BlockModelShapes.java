/*
 * Links blocks to their baked models: exposes the BlockStateMapper and ModelManager, looks up a
 * model or texture sprite for a BlockState, registers blocks with a custom StateMapper or as
 * built-in ones, and reloads models.
 */
package dev.welsario.clientapi.renderer;

import dev.welsario.clientapi.block.Block;
import dev.welsario.clientapi.block.state.BlockState;
import dev.welsario.clientapi.renderer.block.model.BakedModel;
import dev.welsario.clientapi.renderer.block.model.ModelManager;
import dev.welsario.clientapi.renderer.block.statemap.BlockStateMapper;
import dev.welsario.clientapi.renderer.block.statemap.StateMapper;
import dev.welsario.clientapi.renderer.texture.TextureAtlasSprite;

public interface BlockModelShapes {
    BlockStateMapper getBlockStateMapper();

    TextureAtlasSprite getTexture(BlockState state);

    BakedModel getModelForState(BlockState state);

    ModelManager getModelManager();

    void reloadModels();

    void registerBlockWithStateMapper(Block block, StateMapper stateMapper);

    void registerBuiltInBlocks(Block... blocks);
}
