/*
 * Returns the PushReaction that applies to the given block state, without any positional context.
 */
package dev.welsario.clientapi.block.handler;

import dev.welsario.clientapi.block.material.PushReaction;
import dev.welsario.clientapi.block.state.BlockState;

public interface PushReactionHandler {
    PushReaction getPushReaction(BlockState state);
}
