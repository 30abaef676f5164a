// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.resources;

import dev.welsario.clientapi.mixin.resource.MixinIResourceManager;

import java.io.IOException;
import java.util.List;

import net.minecraft.util.ResourceLocation;

public interface IResourceManager extends MixinIResourceManager {
    IResource getResourceOrNull(ResourceLocation location) throws IOException;

    List<IResource> getAllResources(ResourceLocation location) throws IOException;
}
