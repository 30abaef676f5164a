/*
 * Callback that decides whether an item can harvest a given block state.
 */
package dev.welsario.clientapi.item;

import dev.welsario.clientapi.block.state.BlockState;

public interface BlockHarvestHandler {
    boolean canHarvestBlock(Item item, BlockState state);
}
