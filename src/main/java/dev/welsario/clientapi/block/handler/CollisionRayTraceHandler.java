/*
 * Traces from start to end against a block state at a position, returning a RayTraceResult.
 */
package dev.welsario.clientapi.block.handler;

import dev.welsario.clientapi.block.state.BlockState;
import dev.welsario.clientapi.math.RayTraceResult;
import dev.welsario.clientapi.math.Vec3d;
import dev.welsario.clientapi.world.World;

public interface CollisionRayTraceHandler {
    RayTraceResult collisionRayTrace(BlockState state, World world, int x, int y, int z, Vec3d start, Vec3d end);
}
