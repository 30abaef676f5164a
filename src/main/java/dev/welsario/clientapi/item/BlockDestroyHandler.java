/*
 * Callback given the stack, world, block state, position and acting entity when a block is
 * destroyed with an item; it returns a boolean result.
 */
package dev.welsario.clientapi.item;

import dev.welsario.clientapi.block.state.BlockState;
import dev.welsario.clientapi.entity.EntityLivingBase;
import dev.welsario.clientapi.math.BlockPos;
import dev.welsario.clientapi.world.World;

public interface BlockDestroyHandler {
    boolean onBlockDestroyed(ItemStack stack, World world, BlockState state, BlockPos pos, EntityLivingBase entity);
}
