/*
 * Callback that adds tooltip lines for an item stack of the block; it returns nothing, so its
 * output goes only into the supplied list.
 */
package dev.welsario.clientapi.block.handler;

import dev.welsario.clientapi.block.Block;
import dev.welsario.clientapi.item.ItemStack;
import dev.welsario.clientapi.item.TooltipFlag;
import dev.welsario.clientapi.world.World;

import java.util.List;

public interface InformationHandler {
    void addInformation(Block block, ItemStack stack, World world, List<String> tooltip, TooltipFlag flag);
}
