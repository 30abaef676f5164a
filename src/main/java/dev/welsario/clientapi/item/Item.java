/*
 * Defines an item type that can be looked up by numeric id or by name and that makes stacks from a
 * quantity and metadata. Item.Builder gathers behaviour as handler callbacks, one for each event
 * or query, plus plain settings such as stack size, damage, rendering flags, container item and
 * translation key; build() then yields the item. The lookups and the builder both come from
 * ItemReroute, so this interface holds no implementation of its own.
 */
package dev.welsario.clientapi.item;

import dev.welsario.clientapi.gui.CreativeTab;
import dev.welsario.clientapi.reroute.ItemReroute;
import dev.welsario.clientapi.resource.ResourceLocation;

public interface Item {
    /**
     * Lookup by numeric id is delegated unchanged to ItemReroute.
     */
    static Item of(int id) {
        return ItemReroute.item(id);
    }

    /**
     * Same lookup, keyed by name instead of id.
     */
    static Item of(String name) {
        return ItemReroute.item(name);
    }

    ItemStack newStack(int quantity, int metadata);

    interface Builder {
        static Builder builder() {
            return ItemReroute.itemBuilder();
        }

        Builder destroyHandler(BlockDestroyHandler destroyHandler);

        Builder harvestHandler(BlockHarvestHandler harvestHandler);

        Builder hitHandler(EntityHitHandler hitHandler);

        Builder interactHandler(EntityInteractHandler interactHandler);

        Builder stoppedUsingHandler(EntityStoppedUsingHandler stoppedUsingHandler);

        Builder createHandler(ItemCreateHandler createHandler);

        Builder informationHandler(ItemInformationHandler informationHandler);

        Builder rightClickHandler(ItemRightClickHandler rightClickHandler);

        Builder useHandler(ItemUseHandler useHandler);

        Builder useFinishHandler(ItemUseFinishHandler useFinishHandler);

        Builder useActionHandler(ItemUseActionHandler useActionHandler);

        Builder destroySpeedHandler(BlockDestroySpeedHandler destroySpeedHandler);

        Builder metadataHandler(ItemMetadataHandler metadataHandler);

        Builder effectHandler(ItemEffectHandler effectHandler);

        Builder rarityHandler(ItemRarityHandler rarityHandler);

        Builder enchantHandler(ItemEnchantHandler enchantHandler);

        Builder attributeHandler(ItemAttributeHandler attributeHandler);

        Builder repairHandler(ItemRepairHandler repairHandler);

        Builder creativeTab(CreativeTab creativeTab);

        /**
         * Registers an ItemProperty under a resource location; the property computes a float from
         * the stack, the world and the holder.
         */
        Builder property(ResourceLocation resourceLocation, ItemProperty property);

        Builder maxStackSize(int maxStackSize);

        Builder hasSubtypes(boolean hasSubtypes);

        Builder maxDamage(int maxDamage);

        Builder full3d(boolean full3d);

        Builder rotateAroundWhenRendering(boolean rotateAroundWhenRendering);

        Builder containerItem(Item containerItem);

        Builder translationKey(String translationKey);

        Item build();
    }
}
