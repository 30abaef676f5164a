/*
 * An item tied to a ToolMaterial; its builder comes from ItemReroute and adds only the material to
 * the item settings.
 */
package dev.welsario.clientapi.item;

import dev.welsario.clientapi.reroute.ItemReroute;

public interface ItemSword extends Item {
    ToolMaterial getToolMaterial();

    interface Builder extends Item.Builder {
        static Builder builder() {
            return ItemReroute.swordBuilder();
        }

        Builder toolMaterial(ToolMaterial toolMaterial);
    }
}
