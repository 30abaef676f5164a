/*
 * Callback handed the ResourceManager on reload; registered on ReloadableResourceManager.
 */
package dev.welsario.clientapi.resource;

public interface ResourceManagerReloadListener {
    void onReload(ResourceManager resourceManager);
}
