/*
 * An ItemTool subtype whose builder is taken from ItemReroute, reuses the tool settings and
 * narrows build() to ItemAxe.
 */
package dev.welsario.clientapi.item;

import dev.welsario.clientapi.reroute.ItemReroute;

public interface ItemAxe extends ItemTool {
    interface Builder extends ItemTool.Builder {
        static Builder builder() {
            return ItemReroute.itemAxeBuilder();
        }

        @Override
        ItemAxe build();
    }
}
