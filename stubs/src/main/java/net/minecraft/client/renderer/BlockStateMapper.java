// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.renderer;

import dev.welsario.clientapi.block.Block;
import dev.welsario.clientapi.block.state.BlockState;
import dev.welsario.clientapi.renderer.block.model.ModelResourceLocation;
import dev.welsario.clientapi.renderer.block.statemap.StateMapper;
import dev.welsario.clientapi.resource.ResourceLocation;

import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

// Keeps the state mappers and built-in blocks registered; no models are baked, so no variants are mapped.
public class BlockStateMapper implements dev.welsario.clientapi.renderer.block.statemap.BlockStateMapper {
    public final Map<Block, StateMapper> blockStateMap = new IdentityHashMap<>();
    public final Set<Block> builtInBlocks = Collections.newSetFromMap(new IdentityHashMap<>());

    @Override public void registerBlockStateMapper(Block block, StateMapper mapper) { blockStateMap.put(block, mapper); }
    @Override public void registerBuiltInBlocks(Block... blocks) { Collections.addAll(builtInBlocks, blocks); }
    @Override public Map<BlockState, ModelResourceLocation> putAllStateModelLocations() { return new HashMap<>(); }
    /**
     * Always empty, even for a block with a registered mapper; the game derives these from the
     * mapper's variants unless the block is built in.
     */
    @Override public Set<ResourceLocation> getBlockStateLocations(Block block) { return new LinkedHashSet<>(); }
    @Override public Map<BlockState, ModelResourceLocation> getVariants(Block block) { return new HashMap<>(); }
}
