/*
 * A tool material that exposes its maximum uses, efficiency and attack damage. Its nested builder
 * comes from ItemReroute and also takes a harvest level, enchantability and repair item, none of
 * which the material interface exposes; build() yields the material.
 */
package dev.welsario.clientapi.item;

import dev.welsario.clientapi.reroute.ItemReroute;

public interface ToolMaterial {
    ToolMaterial WOOD = null;
    ToolMaterial STONE = null;
    ToolMaterial IRON = null;
    ToolMaterial DIAMOND = null;
    ToolMaterial GOLD = null;

    int getMaxUses();

    float getEfficiency();

    float getAttackDamage();

    interface Builder {
        static Builder builder() {
            return ItemReroute.toolMaterialBuilder();
        }

        Builder maxUses(int uses);

        Builder efficiency(float efficiency);

        Builder attackDamage(float attackDamage);

        Builder harvestLevel(int level);

        Builder enchantability(int enchantability);

        Builder repairItem(Item item);

        ToolMaterial build();
    }
}
