/*
 * Callback that appends tooltip lines for a stack to the list it is given.
 */
package dev.welsario.clientapi.item;

import dev.welsario.clientapi.world.World;

import java.util.List;

public interface ItemInformationHandler {
    void addInformation(ItemStack stack, World world, List<String> tooltip, TooltipFlag flag);
}
