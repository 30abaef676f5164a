/*
 * Wraps a BlockStateMapper given at construction and takes part in the Disposable lifecycle, so it
 * can be disposed the same way as the other proxies in this package.
 */
package dev.welsario.clientapi.proxy;

import dev.welsario.clientapi.block.Block;
import dev.welsario.clientapi.block.state.BlockState;
import dev.welsario.clientapi.renderer.block.model.ModelResourceLocation;
import dev.welsario.clientapi.renderer.block.statemap.BlockStateMapper;
import dev.welsario.clientapi.renderer.block.statemap.StateMapper;
import dev.welsario.clientapi.resource.ResourceLocation;

import java.util.Map;
import java.util.Set;

final class ProxyingBlockStateMapper extends Disposable implements BlockStateMapper {
	/**
	 * The wrapped mapper, set once by the constructor and never replaced.
	 */
	private final BlockStateMapper delegate;

	@Override
	protected void doDispose() {
	}

	@Override
	public void registerBlockStateMapper(Block block, StateMapper mapper) {
	}

	@Override
	public void registerBuiltInBlocks(Block... blocks) {
	}

	@Override
	public Map<BlockState, ModelResourceLocation> putAllStateModelLocations() {
		return null;
	}

	@Override
	public Set<ResourceLocation> getBlockStateLocations(Block block) {
		return null;
	}

	@Override
	public Map<BlockState, ModelResourceLocation> getVariants(Block block) {
		return null;
	}

	/**
	 * Package-private, so only code in this package creates the wrapper.
	 */
	ProxyingBlockStateMapper(BlockStateMapper delegate) {
		this.delegate = delegate;
	}
}
