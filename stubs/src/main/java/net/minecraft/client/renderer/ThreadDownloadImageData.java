// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.renderer;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.AbstractTexture;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

// Downloads nothing: keeps where the image would come from and be cached.
public class ThreadDownloadImageData extends AbstractTexture {
    public final File cacheFile;
    public final String imageUrl;
    public final ResourceLocation textureLocation;
    public final IImageBuffer imageBuffer;

    public ThreadDownloadImageData(Minecraft mc, File cacheFile, String imageUrl, ResourceLocation textureLocation, IImageBuffer imageBuffer) {
        this.cacheFile = cacheFile;
        this.imageUrl = imageUrl;
        this.textureLocation = textureLocation;
        this.imageBuffer = imageBuffer;
    }

    /**
     * Never calls imageBuffer, which the game calls once the image arrives.
     */
    @Override
    public void loadTexture(IResourceManager resourceManager) {}
}
