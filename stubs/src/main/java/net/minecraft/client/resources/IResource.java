// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.resources;

import dev.welsario.clientapi.mixin.resource.MixinIResource;

import java.io.Closeable;
import java.io.InputStream;

import net.minecraft.util.ResourceLocation;

public interface IResource extends Closeable, MixinIResource {
    ResourceLocation getResourceLocation();

    InputStream getInputStream();

    IResourcePack getResourcePack();
}
