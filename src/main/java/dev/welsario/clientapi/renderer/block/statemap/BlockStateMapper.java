/*
 * Maps block states to model locations: blocks register a custom StateMapper or as built-in ones,
 * every state location is gathered into one map, and per block it yields a ResourceLocation set
 * and a state-to-model map.
 */
package dev.welsario.clientapi.renderer.block.statemap;

import dev.welsario.clientapi.block.Block;
import dev.welsario.clientapi.block.state.BlockState;
import dev.welsario.clientapi.renderer.block.model.ModelResourceLocation;
import dev.welsario.clientapi.resource.ResourceLocation;

import java.util.Map;
import java.util.Set;

public interface BlockStateMapper {
    void registerBlockStateMapper(Block block, StateMapper mapper);

    void registerBuiltInBlocks(Block... blocks);

    Map<BlockState, ModelResourceLocation> putAllStateModelLocations();

    Set<ResourceLocation> getBlockStateLocations(Block block);

    Map<BlockState, ModelResourceLocation> getVariants(Block block);
}
