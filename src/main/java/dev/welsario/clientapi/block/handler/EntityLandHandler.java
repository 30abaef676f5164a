/*
 * Single-method callback for an entity landing on a block, given only the block, world and entity,
 * with no coordinates.
 */
package dev.welsario.clientapi.block.handler;

import dev.welsario.clientapi.block.Block;
import dev.welsario.clientapi.entity.Entity;
import dev.welsario.clientapi.world.World;

public interface EntityLandHandler {
    void onLanded(Block block, World world, Entity entity);
}
