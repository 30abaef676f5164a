/*
 * An ItemTool subtype whose builder comes from ItemReroute; the builder keeps ItemTool's build()
 * return type, since it does not override build().
 */
package dev.welsario.clientapi.item;

import dev.welsario.clientapi.reroute.ItemReroute;

public interface ItemPickaxe extends ItemTool {
    interface Builder extends ItemTool.Builder {
        static Builder builder() {
            return ItemReroute.itemPickaxeBuilder();
        }
    }
}
