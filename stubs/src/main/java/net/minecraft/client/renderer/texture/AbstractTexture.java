// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.renderer.texture;

import net.optifine.shaders.MultiTexID;

public abstract class AbstractTexture implements ITextureObject {
    protected int glTextureId = -1;
    public MultiTexID multiTex;

    @Override
    public int getGlTextureId() {
        if (glTextureId == -1) glTextureId = TextureUtil.glGenTextures();
        return glTextureId;
    }

    /**
     * Unlike the game, this frees no GL texture and only resets the id.
     */
    public void deleteGlTexture() {
        glTextureId = -1;
    }

    public MultiTexID getMultiTexID() {
        return multiTex;
    }
}
