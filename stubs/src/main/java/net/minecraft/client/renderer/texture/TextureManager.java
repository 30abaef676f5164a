// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.renderer.texture;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

// Keeps the textures loaded, by location, and the last one bound.
public class TextureManager implements dev.welsario.clientapi.texture.RenderEngine {
    public final Map<ResourceLocation, ITextureObject> mapTextureObjects = new HashMap<>();
    public ResourceLocation boundTexture;

    public boolean loadTexture(ResourceLocation location, ITextureObject texture) {
        try {
            texture.loadTexture(Minecraft.getMinecraft().getResourceManager());
        } catch (IOException | RuntimeException e) {
            Minecraft.LOGGER.warn("Failed to load texture: {}", location, e);
            mapTextureObjects.put(location, texture);
            return false;
        }
        mapTextureObjects.put(location, texture);
        return true;
    }

    public ITextureObject getTexture(ResourceLocation location) {
        return mapTextureObjects.get(location);
    }

    public void bindTexture(ResourceLocation location) {
        ITextureObject texture = mapTextureObjects.get(location);
        boundTexture = location;
        // The game loads an unknown location as a new texture; this stub binds 0.
        GlStateManager.bindTexture(texture == null ? 0 : texture.getGlTextureId());
    }

    public void bindTexture0(ResourceLocation location) {
        bindTexture(location);
    }

    public void bindGuiTexture(ResourceLocation location) {
        bindTexture(location);
    }
}
