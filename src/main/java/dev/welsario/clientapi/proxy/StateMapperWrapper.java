/*
 * Presents an API StateMapper as a Minecraft StateMapperBase, so callers on both sides reach the
 * same delegate. The API overload forwards directly, while the IBlockState overload converts the
 * block state going in and the model location coming out through ClientUtil.cast.
 */
package dev.welsario.clientapi.proxy;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.block.state.BlockState;
import dev.welsario.clientapi.renderer.block.model.ModelResourceLocation;
import dev.welsario.clientapi.renderer.block.statemap.StateMapper;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.statemap.StateMapperBase;

/**
 * Wrapper around {@link StateMapper}.
 */
final class StateMapperWrapper extends StateMapperBase implements StateMapper {
    private final StateMapper delegate;

    @Override
    public ModelResourceLocation getModelResourceLocation(BlockState state) {
        return delegate.getModelResourceLocation(state);
    }

    @Override
    public net.minecraft.client.renderer.block.model.ModelResourceLocation getModelResourceLocation(IBlockState state) {
        // Both casts are checked at runtime: ClientUtil.cast must yield a BlockState for the
        // incoming state and Minecraft's ModelResourceLocation for the delegate's result.
        return (net.minecraft.client.renderer.block.model.ModelResourceLocation) ClientUtil.cast(delegate.getModelResourceLocation((BlockState) ClientUtil.cast(state)));
    }

    StateMapperWrapper(StateMapper delegate) {
        this.delegate = delegate;
    }
}
