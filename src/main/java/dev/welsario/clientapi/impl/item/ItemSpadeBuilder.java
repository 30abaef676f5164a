/*
 * Builds a shovel from the inherited builder state, creating a ModdedItemSpade and returning it as
 * the API spade type; buildTool and build both delegate to buildSpade, so generic callers still
 * get a spade. Unlike the pickaxe builder, it has no constructor that seeds effectiveBlocks, so
 * unless effectiveBlocks was called, the field inherited from ItemToolBuilder is still null when
 * it is passed on.
 */
package dev.welsario.clientapi.impl.item;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.item.ItemSpade;
import dev.welsario.clientapi.item.ItemTool;

import java.util.Set;

import net.minecraft.item.Item;

public final class ItemSpadeBuilder extends ItemToolBuilder implements ItemSpade.Builder {
    public ItemSpade buildSpade() {
        Item item = new ModdedItemSpade(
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
        // Stack size and translation key are set on the finished item after construction rather
        // than passed to the ModdedItemSpade constructor.
        item.setMaxStackSize(maxStackSize);
        item.setTranslationKey(translationKey);
        return (ItemSpade) ClientUtil.cast(item);
    }

    @Override
    public ItemTool buildTool() {
        return buildSpade();
    }

    @Override
    public dev.welsario.clientapi.item.Item build() {
        return buildSpade();
    }
}
