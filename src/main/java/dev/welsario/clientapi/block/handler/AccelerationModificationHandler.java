/*
 * Returns a Vec3d for an entity at a block position from its motion, receiving the Block itself
 * first.
 */
package dev.welsario.clientapi.block.handler;

import dev.welsario.clientapi.block.Block;
import dev.welsario.clientapi.entity.Entity;
import dev.welsario.clientapi.math.Vec3d;
import dev.welsario.clientapi.world.World;

public interface AccelerationModificationHandler {
    Vec3d modifyAcceleration(Block block, World world, int x, int y, int z, Entity entity, Vec3d motion);
}
