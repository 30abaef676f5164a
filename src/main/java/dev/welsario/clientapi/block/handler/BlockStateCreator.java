/*
 * Builds a BlockStateContainer for the Block it is given.
 */
package dev.welsario.clientapi.block.handler;

import dev.welsario.clientapi.block.Block;
import dev.welsario.clientapi.block.state.BlockStateContainer;

public interface BlockStateCreator {
    BlockStateContainer createBlockState(Block block);
}
