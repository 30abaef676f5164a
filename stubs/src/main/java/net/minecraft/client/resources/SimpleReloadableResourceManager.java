// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.resources;

import dev.welsario.clientapi.renderer.block.model.ModelBlock;
import dev.welsario.clientapi.renderer.block.model.ModelBlockDefinition;
import dev.welsario.clientapi.resource.ResourcePack;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

// The packs in load order (later ones win) and the listeners told on a reload.
public class SimpleReloadableResourceManager implements IReloadableResourceManager {
    public final List<IResourcePack> packs = new ArrayList<>();
    public final List<IResourceManagerReloadListener> reloadListeners = new ArrayList<>();

    @Override
    public IResource getResourceOrNull(ResourceLocation location) throws IOException {
        for (int i = packs.size() - 1; i >= 0; i--) {
            IResourcePack pack = packs.get(i);
            if (pack.resourceExists(location)) return new SimpleResource(pack, location, pack.getInputStream(location));
        }
        return null;
    }

    @Override
    public List<IResource> getAllResources(ResourceLocation location) throws IOException {
        List<IResource> list = new ArrayList<>();
        for (IResourcePack pack : packs) {
            if (pack.resourceExists(location)) list.add(new SimpleResource(pack, location, pack.getInputStream(location)));
        }
        return list;
    }

    @Override
    public void registerReloadListener(IResourceManagerReloadListener listener) {
        reloadListeners.add(listener);
        listener.onResourceManagerReload(this);
    }

    @Override
    public void unregisterReloadListener(IResourceManagerReloadListener listener) {
        reloadListeners.remove(listener);
    }

    @Override
    public boolean resourceExists(dev.welsario.clientapi.resource.ResourceLocation location) {
        for (IResourcePack pack : packs) {
            if (pack.resourceExists((ResourceLocation) (Object) location)) return true;
        }
        return false;
    }

    // No model baking in the stand-in: a missing file is reported, a present one yields no model.
    @Override
    public ModelBlockDefinition loadBlockDefinition(dev.welsario.clientapi.resource.ResourceLocation location) throws IOException {
        if (!resourceExists(location)) throw new FileNotFoundException(location.toString());
        return null;
    }

    @Override
    public ModelBlock loadModelBlock(dev.welsario.clientapi.resource.ResourceLocation location) throws IOException {
        if (!resourceExists(location)) throw new FileNotFoundException(location.toString());
        return null;
    }

    @Override
    public void reloadResources(List<ResourcePack> newPacks) {
        packs.clear();
        for (ResourcePack pack : newPacks) packs.add((IResourcePack) pack);
        for (IResourceManagerReloadListener listener : new ArrayList<>(reloadListeners)) listener.onResourceManagerReload(this);
    }
}
