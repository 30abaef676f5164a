// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.cristalix.image.ImageData;

public class TextureUtil {
    public static int glGenTextures() {
        return GlStateManager.generateTexture();
    }

    /**
     * Uploads nothing, unlike the game, and only returns the id.
     */
    public static int uploadTextureImageAllocate(int textureId, BufferedImage image, boolean blur, boolean clamp) {
        return textureId;
    }

    public static int uploadTextureImageAllocate(int textureId, ImageData image, boolean blur, boolean clamp) {
        return textureId;
    }

    public static void uploadTextureImageSub(int textureId, ImageData image, int x, int y, boolean blur, boolean clamp) {}
    /**
     * Empty, unlike the game, which allocates GL storage.
     */
    public static void allocateTexture(int textureId, int width, int height) {}
    public static void bindTexture(int textureId) { GlStateManager.bindTexture(textureId); }
    public static void setTextureBlurred(boolean blur) {}
    public static void setTextureClamped(boolean clamp) {}
}
