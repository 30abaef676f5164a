/*
 * Returns the Material of a block state; the result depends only on the state.
 */
package dev.welsario.clientapi.block.handler;

import dev.welsario.clientapi.block.material.Material;
import dev.welsario.clientapi.block.state.BlockState;

public interface MaterialHandler {
    Material getMaterial(BlockState state);
}
