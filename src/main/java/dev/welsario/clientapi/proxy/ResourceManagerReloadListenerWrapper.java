/*
 * Lets a client-API reload listener be registered with Minecraft's resource manager while still
 * being usable as a ResourceManagerReloadListener. Minecraft's callback converts its
 * IResourceManager through ClientUtil.cast and passes it on, while the API callback forwards
 * unchanged.
 */
package dev.welsario.clientapi.proxy;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.resource.ResourceManager;
import dev.welsario.clientapi.resource.ResourceManagerReloadListener;

import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.IResourceManagerReloadListener;

/**
 * Adapts a {@link ResourceManagerReloadListener} to {@link IResourceManagerReloadListener}.
 */
final class ResourceManagerReloadListenerWrapper implements IResourceManagerReloadListener, ResourceManagerReloadListener {
    private final ResourceManagerReloadListener reloadListener;

    @Override
    public void onResourceManagerReload(IResourceManager resourceManager) {
        // The cast to ResourceManager is checked at runtime, so this depends on ClientUtil.cast
        // returning that type for the given manager.
        reloadListener.onReload((ResourceManager) ClientUtil.cast(resourceManager));
    }

    @Override
    public void onReload(ResourceManager resourceManager) {
        reloadListener.onReload(resourceManager);
    }

    ResourceManagerReloadListenerWrapper(ResourceManagerReloadListener reloadListener) {
        this.reloadListener = reloadListener;
    }
}
