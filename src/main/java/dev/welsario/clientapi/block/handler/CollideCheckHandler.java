/*
 * Answers canCollideCheck for a block state, given the hitIfLiquid flag.
 */
package dev.welsario.clientapi.block.handler;

import dev.welsario.clientapi.block.state.BlockState;

public interface CollideCheckHandler {
    boolean canCollideCheck(BlockState state, boolean hitIfLiquid);
}
