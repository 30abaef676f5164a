/*
 * Callback given the block, world, coordinates, entity and float fall distance when an entity
 * falls onto a block.
 */
package dev.welsario.clientapi.block.handler;

import dev.welsario.clientapi.block.Block;
import dev.welsario.clientapi.entity.Entity;
import dev.welsario.clientapi.world.World;

public interface EntityFallenHandler {
    void onFallenUpon(Block block, World world, int x, int y, int z, Entity entity, float distance);
}
