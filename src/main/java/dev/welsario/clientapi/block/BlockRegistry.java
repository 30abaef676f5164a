/*
 * Looks blocks up by id or name, returns a state for an id, and registers a block under an id and
 * ResourceLocation.
 */
package dev.welsario.clientapi.block;

import dev.welsario.clientapi.block.state.BlockState;
import dev.welsario.clientapi.resource.ResourceLocation;

public interface BlockRegistry {
    Block getBlock(int id);

    BlockState getState(int id);

    Block getBlock(String name);

    void register(int id, ResourceLocation location, Block block);
}
