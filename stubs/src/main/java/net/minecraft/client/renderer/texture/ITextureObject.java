// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.renderer.texture;

import dev.welsario.clientapi.mixin.texture.MixinITextureObject;

import java.io.IOException;

import net.minecraft.client.resources.IResourceManager;

public interface ITextureObject extends MixinITextureObject {
    void loadTexture(IResourceManager resourceManager) throws IOException;

    int getGlTextureId();
}
