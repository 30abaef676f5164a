/*
 * Maps API biome lookups and registration onto the game's static biome table and name registry,
 * converting between API and game biome types with unchecked casts.
 */
package dev.welsario.clientapi.impl.biome;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.biome.Biome;
import dev.welsario.clientapi.biome.BiomeRegistry;

import net.minecraft.util.ResourceLocation;

public final class ClientBiomeRegistry implements BiomeRegistry {

	@Override
	public Biome getById(int id) {
		return ClientUtil.cast(net.minecraft.world.biome.Biome.getBiome(id));
	}

	@Override
	public Biome getByInternalName(String internalName) {
		return ClientUtil.cast(net.minecraft.world.biome.Biome.REGISTRY.getObject(new ResourceLocation(internalName)));
	}

	@Override
	public void register(int id, String internalName, Biome biome) {
		// Duplicates are checked by id first and by name only when the id is free, so a taken id
		// throws before any ResourceLocation is made; location stays null only on that throwing
		// path, so registerBiome always receives the name that was checked.
		net.minecraft.world.biome.Biome existing = net.minecraft.world.biome.Biome.getBiome(id);
		ResourceLocation location = null;
		if (existing == null) {
			existing = net.minecraft.world.biome.Biome.REGISTRY.getObject(location = new ResourceLocation(internalName));
		}
		if (existing != null) {
			throw new IllegalStateException("Biome " + id + '/' + internalName + " already exists");
		}
		net.minecraft.world.biome.Biome.registerBiome(id, location, ClientUtil.cast(biome));
	}
}
