/*
 * Maps a block state at world coordinates x, y, z to the ItemStack that represents it.
 */
package dev.welsario.clientapi.block.handler;

import dev.welsario.clientapi.block.state.BlockState;
import dev.welsario.clientapi.item.ItemStack;
import dev.welsario.clientapi.world.World;

public interface ItemHandler {
    ItemStack getItem(World world, int x, int y, int z, BlockState state);
}
