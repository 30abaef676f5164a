/*
 * Runs random display ticks for a state at a position, drawing randomness from the caller's
 * Random.
 */
package dev.welsario.clientapi.block.handler;

import dev.welsario.clientapi.block.state.BlockState;
import dev.welsario.clientapi.world.World;

import java.util.Random;

public interface DisplayTickHandler {
    void randomDisplayTick(BlockState state, World world, int x, int y, int z, Random random);
}
