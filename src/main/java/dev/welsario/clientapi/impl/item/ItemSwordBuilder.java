/*
 * Builds a sword. It extends the plain item builder rather than the tool builder, so it keeps its
 * own tool material and passes no attack speed or effective block set. buildSword hands every
 * inherited handler and setting to ModdedItemSword, then applies stack size and translation key to
 * the result; build delegates to buildSword.
 */
package dev.welsario.clientapi.impl.item;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.item.ItemSword;
import dev.welsario.clientapi.item.ToolMaterial;

import net.minecraft.item.Item;

public final class ItemSwordBuilder extends ItemBuilder implements ItemSword.Builder {
    /**
     * Unlike ItemToolBuilder, setting this material does not change maxDamage; the durability
     * passed on is whatever super.maxDamage holds when buildSword runs.
     */
    private ToolMaterial toolMaterial;

    @Override
    public ItemSword.Builder toolMaterial(ToolMaterial toolMaterial) {
        this.toolMaterial = toolMaterial;
        return this;
    }

    public ItemSword buildSword() {
        Item item = new ModdedItemSword(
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
                (Item.ToolMaterial) ClientUtil.cast(toolMaterial));
        item.setMaxStackSize(super.maxStackSize);
        item.setTranslationKey(super.translationKey);
        return (ItemSword) ClientUtil.cast(item);
    }

    @Override
    public dev.welsario.clientapi.item.Item build() {
        return buildSword();
    }
}
