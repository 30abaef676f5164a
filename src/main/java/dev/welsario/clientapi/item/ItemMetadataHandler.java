/*
 * Callback that maps an item and a damage value to its metadata int.
 */
package dev.welsario.clientapi.item;

public interface ItemMetadataHandler {
    int getMetadata(Item item, int damage);
}
