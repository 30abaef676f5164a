// Stand-in for OptiFine inside the game: shaders off.
package net.optifine.shaders;

import java.awt.image.BufferedImage;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

public class ShadersTex {
    /**
     * Empty here; OptiFine uploads the texture.
     */
    public static void loadSimpleTexture(int textureID, BufferedImage image, boolean blur, boolean clamp, IResourceManager resourceManager, ResourceLocation location, MultiTexID multiTex) {
    }
}
