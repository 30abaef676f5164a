/*
 * Forwards biome lookups and registrations to a delegate BiomeRegistry and records each id it
 * registers. On disposal those ids are unregistered from the game's Biome.REGISTRY, which undoes
 * this mod's biomes and leaves the others alone.
 */
package dev.welsario.clientapi.proxy;

import dev.welsario.clientapi.biome.BiomeRegistry;

import it.unimi.dsi.fastutil.ints.IntArrayList;
import it.unimi.dsi.fastutil.ints.IntList;

import net.minecraft.cristalix.AsyncCatcher;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.biome.Biome;

final class ProxyingBiomeRegistry
        extends Disposable
        implements BiomeRegistry {
    /**
     * Ids in registration order; an id registered twice appears twice and is unregistered twice.
     */
    private final IntList registered = new IntArrayList();
    private final BiomeRegistry delegate;

    @Override
    protected void doDispose() {
        IntList registered = this.registered;
        // An empty list skips the registry lookup.
        if (!registered.isEmpty()) {
            RegistryNamespaced<ResourceLocation, Biome> registry = Biome.REGISTRY;
            for (int i = 0, j = registered.size(); i < j; i++) {
                registry.unregister(registered.getInt(i));
            }
        }
    }

    @Override
    public dev.welsario.clientapi.biome.Biome getById(int id) {
        checkDispose();
        return delegate.getById(id);
    }

    @Override
    public dev.welsario.clientapi.biome.Biome getByInternalName(String internalName) {
        checkDispose();
        return delegate.getByInternalName(internalName);
    }

    @Override
    public void register(int id, String internalName, dev.welsario.clientapi.biome.Biome biome) {
        checkDispose();
        // The operation passes through AsyncCatcher under its label before the delegate sees it.
        AsyncCatcher.catchOp("biome registration");
        delegate.register(id, internalName, biome);
        // The id is recorded only after the delegate returns, so a registration that throws is not
        // unregistered on disposal.
        registered.add(id);
    }

    ProxyingBiomeRegistry(BiomeRegistry delegate) {
        this.delegate = delegate;
    }
}
