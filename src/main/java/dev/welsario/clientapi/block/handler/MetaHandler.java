/*
 * Pair of conversions between an integer meta value and a block state of the given block.
 */
package dev.welsario.clientapi.block.handler;

import dev.welsario.clientapi.block.Block;
import dev.welsario.clientapi.block.state.BlockState;

public interface MetaHandler {
    BlockState getStateFromMeta(Block block, int meta);

    int getMetaFromState(BlockState state);
}
