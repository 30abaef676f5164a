/*
 * Predicate on a block state alone reporting whether it is translucent.
 */
package dev.welsario.clientapi.block.handler;

import dev.welsario.clientapi.block.state.BlockState;

public interface TranslucentHandler {
    boolean isTranslucent(BlockState state);
}
