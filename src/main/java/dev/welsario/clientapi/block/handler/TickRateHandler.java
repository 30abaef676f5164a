/*
 * Returns the block's integer tick rate, with the world given as context.
 */
package dev.welsario.clientapi.block.handler;

import dev.welsario.clientapi.block.Block;
import dev.welsario.clientapi.world.World;

public interface TickRateHandler {
    int tickRate(Block block, World world);
}
