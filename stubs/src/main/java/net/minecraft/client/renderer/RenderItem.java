// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.renderer;

import dev.welsario.clientapi.block.Block;
import dev.welsario.clientapi.item.Item;
import dev.welsario.clientapi.render.FontRenderer;
import dev.welsario.clientapi.render.model.ItemCameraTransforms;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

// Draws nothing; keeps the item model names registered, by item and meta.
public class RenderItem implements dev.welsario.clientapi.render.RenderItem {
    public final Map<Object, Map<Integer, String>> models = new LinkedHashMap<>();

    public void renderItemAndEffectIntoGUI(ItemStack stack, int x, int y) {}

    @Override public void renderItemAndEffectIntoGUI(dev.welsario.clientapi.item.ItemStack stack, int x, int y, int colorMultiplier) {}
    @Override public void renderItemIntoGUI(dev.welsario.clientapi.item.ItemStack stack, int x, int y) {}
    @Override public void renderItemAndEffectIntoGUI(dev.welsario.clientapi.item.ItemStack stack, int x, int y) {}
    @Override public void renderItemOverlayIntoGUI(FontRenderer fr, dev.welsario.clientapi.item.ItemStack stack, int x, int y, String text) {}
    @Override public void renderItem(dev.welsario.clientapi.item.ItemStack item, ItemCameraTransforms.Type type) {}

    @Override
    public void registerItem(Item item, int subType, String name) {
        // Only stores the name, unlike the game, which registers an inventory model location with
        // its item model mesher.
        models.computeIfAbsent(item, k -> new LinkedHashMap<>()).put(subType, name);
    }

    /**
     * Keys by the block itself, whereas the game first turns the block into its item.
     */
    @Override public void registerBlock(Block block, int subType, String name) { models.computeIfAbsent(block, k -> new LinkedHashMap<>()).put(subType, name); }
    @Override public void registerBlock(Block block, String name) { registerBlock(block, 0, name); }
    @Override public void registerItem(Item item, String name) { registerItem(item, 0, name); }
    @Override public void unregisterItem(Item item) { models.remove(item); }

    @Override
    public void unregisterItem(Item item, int subType) {
        Map<Integer, String> names = models.get(item);
        if (names != null) names.remove(subType);
    }

    @Override
    public void unregisterItem(int index) {
        // The game's index: the item's id shifted left 16 bits, or'ed with the meta.
        models.forEach((key, names) -> {
            if (net.minecraft.item.Item.getIdFromItem(key instanceof Item ? (net.minecraft.item.Item) key : net.minecraft.item.Item.getItemFromBlock((net.minecraft.block.BlockBase) key)) == index >> 16) names.remove(index & 0xFFFF);
        });
    }
}
