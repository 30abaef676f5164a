/*
 * Callback that computes a float destroy speed for a stack against a block state.
 */
package dev.welsario.clientapi.item;

import dev.welsario.clientapi.block.state.BlockState;

public interface BlockDestroySpeedHandler {
    float getDestroySpeed(ItemStack stack, BlockState state);
}
