/*
 * Receives the world, BlockPos, state, placing entity and ItemStack, matching
 * Block.onBlockPlacedBy, and returns nothing.
 */
package dev.welsario.clientapi.block.handler;

import dev.welsario.clientapi.block.state.BlockState;
import dev.welsario.clientapi.entity.EntityLivingBase;
import dev.welsario.clientapi.item.ItemStack;
import dev.welsario.clientapi.math.BlockPos;
import dev.welsario.clientapi.world.World;

public interface BlockPlacedHandler {
    void onBlockPlacedBy(World world, BlockPos pos, BlockState state, EntityLivingBase placer, ItemStack stack);
}
