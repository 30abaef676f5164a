/*
 * Returns the integer light value of a block state, computed without any position.
 */
package dev.welsario.clientapi.block.handler;

import dev.welsario.clientapi.block.state.BlockState;

public interface LightValueHandler {
    int getLightValue(BlockState state);
}
