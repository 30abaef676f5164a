/*
 * Builds a pickaxe from the handler, rendering and tool settings held by the inherited builder
 * state, creating a ModdedItemPickaxe and returning it as the API pickaxe type. The constructor
 * seeds the effective block set with the vanilla pickaxe's set, so a pickaxe built without an
 * effectiveBlocks call still gets that default. buildTool and build both route to buildPickaxe, so
 * callers of the generic builder interfaces also get a pickaxe.
 */
package dev.welsario.clientapi.impl.item;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.item.ItemPickaxe;
import dev.welsario.clientapi.item.ItemTool;

import java.util.Set;

import net.minecraft.item.Item;

public final class ItemPickaxeBuilder extends ItemToolBuilder implements ItemPickaxe.Builder {

    public ItemPickaxeBuilder() {
        // The raw Set cast only bridges the generic types and converts no elements; a later
        // effectiveBlocks call replaces this reference rather than adding to it.
        super.effectiveBlocks = (Set) net.minecraft.item.ItemPickaxe.EFFECTIVE_ON;
    }

    public ItemPickaxe buildPickaxe() {
        Item item = new ModdedItemPickaxe(
                destroyHandler,
                harvestHandler,
                hitHandler,
                interactHandler,
                stoppedUsingHandler,
                createHandler,
                informationHandler,
                rightClickHandler,
                useHandler,
                useFinishHandler,
                useActionHandler,
                destroySpeedHandler,
                metadataHandler,
                effectHandler,
                rarityHandler,
                enchantHandler,
                attributeHandler,
                repairHandler,
                creativeTab,
                super.propertyMap,
                hasSubtypes,
                maxDamage,
                full3d,
                rotateAroundWhenRendering,
                containerItem,
                (Item.ToolMaterial) ClientUtil.cast(super.toolMaterial),
                super.attackSpeed,
                (Set) super.effectiveBlocks);
        // Stack size and translation key are applied to the constructed item afterwards rather
        // than passed through the ModdedItemPickaxe constructor.
        item.setMaxStackSize(maxStackSize);
        item.setTranslationKey(translationKey);
        return (ItemPickaxe) ClientUtil.cast(item);
    }

    @Override
    public ItemTool buildTool() {
        return buildPickaxe();
    }

    @Override
    public dev.welsario.clientapi.item.Item build() {
        return buildPickaxe();
    }
}
