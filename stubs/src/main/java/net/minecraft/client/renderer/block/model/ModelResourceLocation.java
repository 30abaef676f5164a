// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation implements dev.welsario.clientapi.renderer.block.model.ModelResourceLocation {
    private final String variant;

    public ModelResourceLocation(String input) {
        this(input.contains("#") ? input.substring(0, input.indexOf('#')) : input, input.contains("#") ? input.substring(input.indexOf('#') + 1) : "normal");
    }

    public ModelResourceLocation(ResourceLocation location, String variant) {
        this(location.toString(), variant);
    }

    public ModelResourceLocation(String location, String variant) {
        super(location);
        this.variant = variant.toLowerCase(java.util.Locale.ROOT);
    }

    @Override
    public String toString() {
        return super.toString() + '#' + variant;
    }
}
