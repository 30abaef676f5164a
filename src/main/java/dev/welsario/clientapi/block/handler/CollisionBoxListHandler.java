/*
 * Adds a block's collision boxes into the caller's collidingBoxes list; since it returns nothing,
 * its result goes through that list.
 */
package dev.welsario.clientapi.block.handler;

import dev.welsario.clientapi.block.state.BlockState;
import dev.welsario.clientapi.entity.Entity;
import dev.welsario.clientapi.math.AxisAlignedBB;
import dev.welsario.clientapi.world.World;

import java.util.List;

public interface CollisionBoxListHandler {
    void addCollisionBoxToList(BlockState state, World world, int x, int y, int z, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, Entity entity, boolean isActualState);
}
