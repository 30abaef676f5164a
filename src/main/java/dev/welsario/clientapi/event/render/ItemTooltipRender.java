/*
 * Extends TooltipRender with an item stack; its BUS field hides the inherited one, so the two
 * constants are distinct.
 */
package dev.welsario.clientapi.event.render;

import dev.welsario.clientapi.event.EventBus;
import dev.welsario.clientapi.item.ItemStack;

public interface ItemTooltipRender extends TooltipRender {
    EventBus<ItemTooltipRender> BUS = null;

    ItemStack getStack();
}
