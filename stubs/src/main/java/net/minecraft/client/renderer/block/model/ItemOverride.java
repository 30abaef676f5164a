// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.renderer.block.model;

import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ItemOverride implements dev.welsario.clientapi.renderer.block.model.ItemOverride {
    private final ResourceLocation location;
    private final Map<?, ?> mapResourceValues;

    public ItemOverride(ResourceLocation location, Map<?, ?> propertyValues) {
        this.location = location;
        this.mapResourceValues = propertyValues;
    }
}
