/*
 * Fills the supplied item list with the stack variants of a block for a creative tab; nothing is
 * returned.
 */
package dev.welsario.clientapi.block.handler;

import dev.welsario.clientapi.block.Block;
import dev.welsario.clientapi.gui.CreativeTab;
import dev.welsario.clientapi.item.ItemStack;

import java.util.List;

public interface SubBlocksHandler {
    void getSubBlocks(Block block, CreativeTab tab, List<ItemStack> items);
}
