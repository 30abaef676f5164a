// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.resources;

import dev.welsario.clientapi.mixin.resource.MixinIReloadableResourceManager;

public interface IReloadableResourceManager extends IResourceManager, MixinIReloadableResourceManager {
    void registerReloadListener(IResourceManagerReloadListener listener);

    void unregisterReloadListener(IResourceManagerReloadListener listener);
}
