/*
 * Produces the block state to place at x, y, z from the clicked face, the hit point within the
 * block (hitX, hitY, hitZ), an integer meta and the placing living entity.
 */
package dev.welsario.clientapi.block.handler;

import dev.welsario.clientapi.block.Block;
import dev.welsario.clientapi.block.state.BlockState;
import dev.welsario.clientapi.entity.EntityLivingBase;
import dev.welsario.clientapi.util.EnumFacing;
import dev.welsario.clientapi.world.World;

public interface StatePlacementHandler {
    BlockState getStateForPlacement(Block block, World world, int x, int y, int z, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer);
}
