/*
 * Receives the world, position, state and colliding entity for a block collision, and returns
 * nothing.
 */
package dev.welsario.clientapi.block.handler;

import dev.welsario.clientapi.block.state.BlockState;
import dev.welsario.clientapi.entity.Entity;
import dev.welsario.clientapi.world.World;

public interface EntityCollisionHandler {
    void onEntityCollision(World world, int x, int y, int z, BlockState state, Entity entity);
}
