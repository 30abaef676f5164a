/*
 * Base for tool items. Its builder comes from ItemReroute and adds attack speed, a tool material
 * and a set of effective blocks to the item settings. ItemAxe, ItemPickaxe and ItemSpade extend
 * it.
 */
package dev.welsario.clientapi.item;

import dev.welsario.clientapi.block.Block;
import dev.welsario.clientapi.reroute.ItemReroute;

import java.util.Set;

public interface ItemTool extends Item {
    interface Builder extends Item.Builder {
        static Builder builder() {
            return ItemReroute.itemToolBuilder();
        }

        Builder attackSpeed(float attackSpeed);

        Builder toolMaterial(ToolMaterial toolMaterial);

        Builder effectiveBlocks(Set<Block> effectiveBlocks);
    }
}
