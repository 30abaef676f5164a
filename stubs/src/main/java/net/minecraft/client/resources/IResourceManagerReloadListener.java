// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.resources;

public interface IResourceManagerReloadListener {
    void onResourceManagerReload(IResourceManager resourceManager);
}
