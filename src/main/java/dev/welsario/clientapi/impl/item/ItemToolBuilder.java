/*
 * Collects the settings shared by tool items (attack speed, tool material and the set of blocks
 * the tool works on) on top of the general item builder, and builds a ModdedItemTool from them.
 * The pickaxe and spade builders extend it, read these protected fields directly, and override
 * buildTool and build. The setters can be called in any order, except that toolMaterial also
 * writes maxDamage.
 */
package dev.welsario.clientapi.impl.item;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.block.Block;
import dev.welsario.clientapi.item.ItemTool;
import dev.welsario.clientapi.item.ToolMaterial;

import java.util.Set;

import net.minecraft.item.Item;

public class ItemToolBuilder extends ItemBuilder implements ItemTool.Builder {
    protected float attackSpeed;
    protected ToolMaterial toolMaterial;
    /**
     * Holds API blocks but is passed on through a raw Set cast, so no element is converted; it
     * stays null unless it is set or seeded by a subclass.
     */
    protected Set<Block> effectiveBlocks;

    @Override
    public ItemTool.Builder attackSpeed(float attackSpeed) {
        this.attackSpeed = attackSpeed;
        return this;
    }

    @Override
    public ItemTool.Builder toolMaterial(ToolMaterial toolMaterial) {
        this.toolMaterial = toolMaterial;
        // Durability follows the material: a material reporting 250 uses sets maxDamage to 250,
        // overwriting an earlier maxDamage call, while a later maxDamage call wins. A null
        // material throws here.
        maxDamage(toolMaterial.getMaxUses());
        return this;
    }

    @Override
    public ItemTool.Builder effectiveBlocks(Set<Block> effectiveBlocks) {
        this.effectiveBlocks = effectiveBlocks;
        return this;
    }

    public ItemTool buildTool() {
        Item item = new ModdedItemTool(
                super.destroyHandler,
                super.harvestHandler,
                super.hitHandler,
                super.interactHandler,
                super.stoppedUsingHandler,
                super.createHandler,
                super.informationHandler,
                super.rightClickHandler,
                super.useHandler,
                super.useFinishHandler,
                super.useActionHandler,
                super.destroySpeedHandler,
                super.metadataHandler,
                super.effectHandler,
                super.rarityHandler,
                super.enchantHandler,
                super.attributeHandler,
                super.repairHandler,
                super.creativeTab,
                super.propertyMap,
                super.hasSubtypes,
                super.maxDamage,
                super.full3d,
                super.rotateAroundWhenRendering,
                super.containerItem,
                (Item.ToolMaterial) ClientUtil.cast(toolMaterial),
                attackSpeed,
                (Set) effectiveBlocks);
        item.setMaxStackSize(super.maxStackSize);
        item.setTranslationKey(super.translationKey);
        return (ItemTool) ClientUtil.cast(item);
    }

    @Override
    public dev.welsario.clientapi.item.Item build() {
        return buildTool();
    }
}
