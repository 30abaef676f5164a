/*
 * Wraps a BlockModelShapes delegate and a ModelManager for a mod and passes lookups straight
 * through. The reload and the two registration calls go through AsyncCatcher first, each under its
 * own label. State mappers are wrapped in StateMapperWrapper before they reach the delegate.
 * Nothing is recorded and doDispose does nothing, so disposing leaves in the delegate whatever was
 * registered through this wrapper.
 */
package dev.welsario.clientapi.proxy;

import dev.welsario.clientapi.block.Block;
import dev.welsario.clientapi.block.state.BlockState;
import dev.welsario.clientapi.renderer.BlockModelShapes;
import dev.welsario.clientapi.renderer.block.model.BakedModel;
import dev.welsario.clientapi.renderer.block.model.ModelManager;
import dev.welsario.clientapi.renderer.block.statemap.BlockStateMapper;
import dev.welsario.clientapi.renderer.block.statemap.StateMapper;
import dev.welsario.clientapi.renderer.texture.TextureAtlasSprite;

import net.minecraft.cristalix.AsyncCatcher;

final class ProxyingBlockModelShapes
        extends Disposable
        implements BlockModelShapes {
    private final ModelManager modelManager;
    private final BlockModelShapes delegate;

    @Override
    public BlockStateMapper getBlockStateMapper() {
        checkDispose();
        return delegate.getBlockStateMapper();
    }

    @Override
    public TextureAtlasSprite getTexture(BlockState state) {
        checkDispose();
        return delegate.getTexture(state);
    }

    @Override
    public BakedModel getModelForState(BlockState state) {
        checkDispose();
        return delegate.getModelForState(state);
    }

    /**
     * Returns the manager given at construction rather than asking the delegate; unlike the other
     * getters, it overrides no interface method.
     */
    public ModelManager getModelManager() {
        checkDispose();
        return modelManager;
    }

    @Override
    public void reloadModels() {
        checkDispose();
        AsyncCatcher.catchOp("models reload");
        delegate.reloadModels();
    }

    @Override
    public void registerBlockWithStateMapper(Block block, StateMapper stateMapper) {
        checkDispose();
        AsyncCatcher.catchOp("state mapper registration");
        // The delegate receives a StateMapperWrapper around the mod's mapper, not the mapper
        // itself.
        delegate.registerBlockWithStateMapper(block, new StateMapperWrapper(stateMapper));
    }

    @Override
    public void registerBuiltInBlocks(Block... blocks) {
        checkDispose();
        AsyncCatcher.catchOp("builtin blocks registration");
        // The varargs array is passed on unchanged; an empty call still goes through the guard and
        // the delegate.
        delegate.registerBuiltInBlocks(blocks);
    }

    @Override
    protected void doDispose() {
    }

    ProxyingBlockModelShapes(ModelManager modelManager, BlockModelShapes delegate) {
        this.modelManager = modelManager;
        this.delegate = delegate;
    }
}
