/*
 * Looks items up by numeric id or by name, and registers either a block or an item under an id and
 * a resource location.
 */
package dev.welsario.clientapi.item;

import dev.welsario.clientapi.block.Block;
import dev.welsario.clientapi.resource.ResourceLocation;

public interface ItemRegistry {
    Item getItem(int id);

    Item getItem(String name);

    void register(Block block);

    void register(int id, ResourceLocation location, Item item);
}
