/*
 * Lets any Minecraft texture object serve as the API Texture, with an overload that loads from the
 * API ResourceManager.
 */
package dev.welsario.clientapi.mixin.texture;

import dev.welsario.clientapi.resource.ResourceManager;
import dev.welsario.clientapi.texture.Texture;

import java.io.IOException;

import net.minecraft.client.renderer.texture.ITextureObject;
import net.minecraft.client.resources.IResourceManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

/**
 * Minecraft {@link ITextureObject} implementation.
 */
@Mixin(ITextureObject.class)
public interface MixinITextureObject extends Texture {

	@Shadow
	void loadTexture(IResourceManager resourceManager) throws IOException;

	default void loadTexture(ResourceManager resourceManager) throws IOException {
		// This is a plain cast, so the manager passed in must also be an IResourceManager or a
		// ClassCastException is thrown.
		loadTexture((IResourceManager) resourceManager);
	}
}
