/*
 * Item rendering and registration contract: draw a stack into the GUI with or without effects,
 * optionally with a color multiplier, draw overlay text through a FontRenderer, render under an
 * ItemCameraTransforms.Type, and register items and blocks by name with or without a sub type.
 */
package dev.welsario.clientapi.render;

import dev.welsario.clientapi.block.Block;
import dev.welsario.clientapi.item.Item;
import dev.welsario.clientapi.item.ItemStack;
import dev.welsario.clientapi.render.model.ItemCameraTransforms;

public interface RenderItem {
    void renderItemAndEffectIntoGUI(ItemStack stack, int xPosition, int yPosition, int colorMultiplier);

    void renderItemIntoGUI(ItemStack stack, int x, int y);

    void renderItemAndEffectIntoGUI(ItemStack stack, int xPosition, int yPosition);

    void renderItemOverlayIntoGUI(FontRenderer fr, ItemStack stack, int xPosition, int yPosition, String text);

    void renderItem(ItemStack item, ItemCameraTransforms.Type type);

    void registerItem(Item item, int subType, String name);

    void registerBlock(Block block, int subType, String name);

    void registerBlock(Block block, String name);

    void registerItem(Item item, String name);

    /**
     * The three unregisterItem overloads select by item, by item plus sub type, or by a bare int
     * index.
     */
    void unregisterItem(Item item);

    void unregisterItem(Item item, int subType);

    void unregisterItem(int index);
}
