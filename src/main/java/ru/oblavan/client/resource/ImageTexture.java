/*
 * Turns an in-memory BufferedImage into a GL texture rather than reading the image through the
 * resource manager. Each loadTexture call frees the previous GL texture and uploads the image
 * again. When shaders are enabled the upload goes through ShadersTex with the location and the
 * multi-texture ids; otherwise it goes through TextureUtil.
 */
package ru.oblavan.client.resource;

import java.awt.image.BufferedImage;
import java.io.IOException;

import net.minecraft.client.renderer.texture.AbstractTexture;
import net.minecraft.client.renderer.texture.TextureUtil;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;
import net.optifine.Config;
import net.optifine.shaders.ShadersTex;

public final class ImageTexture extends AbstractTexture {

    private final ResourceLocation location;
    private final BufferedImage image;

    public ImageTexture(ResourceLocation location, BufferedImage image) {
        this.location = location;
        this.image = image;
    }

    @Override
    public void loadTexture(IResourceManager resourceManager) throws IOException {
        this.deleteGlTexture();
        if (Config.isShaders()) {
            ShadersTex.loadSimpleTexture(this.getGlTextureId(), image, false, false, resourceManager, location, this.getMultiTexID());
        } else {
            TextureUtil.uploadTextureImageAllocate(this.getGlTextureId(), image, false, false);
        }
    }

}
