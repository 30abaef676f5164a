/*
 * Returns the float hardness of a block state at a world position.
 */
package dev.welsario.clientapi.block.handler;

import dev.welsario.clientapi.block.state.BlockState;
import dev.welsario.clientapi.world.World;

public interface BlockHardnessHandler {
    float getBlockHardness(BlockState state, World world, int x, int y, int z);
}
