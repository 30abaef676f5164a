/*
 * Extends ResourceManager with reloading over a given list of packs, adding and removing reload
 * listeners, existence checks, and loading block definitions and model blocks by location, both
 * loads declaring IOException.
 */
package dev.welsario.clientapi.resource;

import dev.welsario.clientapi.renderer.block.model.ModelBlock;
import dev.welsario.clientapi.renderer.block.model.ModelBlockDefinition;

import java.io.IOException;
import java.util.List;

public interface ReloadableResourceManager extends ResourceManager {
    void reloadResources(List<ResourcePack> resourcePacks);

    void registerReloadListener(ResourceManagerReloadListener reloadListener);

    void unregisterReloadListener(ResourceManagerReloadListener reloadListener);

    boolean resourceExists(ResourceLocation location);

    ModelBlockDefinition loadBlockDefinition(ResourceLocation location) throws IOException;

    ModelBlock loadModelBlock(ResourceLocation location) throws IOException;
}
