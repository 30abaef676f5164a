// Stand-in for the game's own patch package (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.cristalix;

import net.minecraft.util.ResourceLocation;

public class TexResourceLocation extends ResourceLocation {
    public TexResourceLocation(String location) {
        super(location);
    }
}
