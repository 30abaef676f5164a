/*
 * Reacts to a player clicking a block at a position; unlike Block.onBlockClicked, it also receives
 * the Block.
 */
package dev.welsario.clientapi.block.handler;

import dev.welsario.clientapi.block.Block;
import dev.welsario.clientapi.entity.EntityPlayer;
import dev.welsario.clientapi.world.World;

public interface BlockClickHandler {
    void onBlockClicked(Block block, World world, int x, int y, int z, EntityPlayer player);
}
