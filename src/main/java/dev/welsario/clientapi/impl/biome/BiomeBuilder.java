/*
 * Gathers a properties object and up to six optional behaviour providers through chainable
 * setters, then turns them into a ModdedBiome exposed as the API Biome type. Setters only store
 * their argument, so calling one twice keeps the last value, and any provider never set stays
 * null, which makes the resulting biome fall back to the game's default for that aspect.
 */
package dev.welsario.clientapi.impl.biome;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.biome.Biome;
import dev.welsario.clientapi.biome.BiomeProperties;
import dev.welsario.clientapi.biome.FoliageColorProvider;
import dev.welsario.clientapi.biome.GrassColorProvider;
import dev.welsario.clientapi.biome.SkyColorProvider;
import dev.welsario.clientapi.biome.TemperatureCategoryProvider;
import dev.welsario.clientapi.biome.TemperatureProvider;
import dev.welsario.clientapi.biome.WaterColorProvider;

public final class BiomeBuilder implements Biome.Builder {

	/**
	 * Must hold the game's own Biome.BiomeProperties instance, such as the one
	 * BiomePropertiesBuilder.build returns, because build passes it to the ModdedBiome constructor
	 * as that type.
	 */
	private BiomeProperties properties;
	private SkyColorProvider skyColorProvider;
	private TemperatureProvider temperatureProvider;
	private GrassColorProvider grassColorProvider;
	private FoliageColorProvider foliageColorProvider;
	private TemperatureCategoryProvider temperatureCategoryProvider;
	private WaterColorProvider waterColorProvider;

	@Override
	public Biome.Builder properties(BiomeProperties properties) {
		this.properties = properties;
		return this;
	}

	@Override
	public Biome.Builder skyColorProvider(SkyColorProvider provider) {
		this.skyColorProvider = provider;
		return this;
	}

	@Override
	public Biome.Builder temperatureProvider(TemperatureProvider provider) {
		this.temperatureProvider = provider;
		return this;
	}

	@Override
	public Biome.Builder grassColorProvider(GrassColorProvider provider) {
		this.grassColorProvider = provider;
		return this;
	}

	@Override
	public Biome.Builder foliageColorProvider(FoliageColorProvider provider) {
		this.foliageColorProvider = provider;
		return this;
	}

	@Override
	public Biome.Builder temperatureCategoryProvider(TemperatureCategoryProvider provider) {
		this.temperatureCategoryProvider = provider;
		return this;
	}

	@Override
	public Biome.Builder waterColorProvider(WaterColorProvider provider) {
		this.waterColorProvider = provider;
		return this;
	}

	@Override
	public Biome build() {
		// Each call makes a fresh ModdedBiome from the current fields, so a reused builder yields
		// separate biomes that share whatever providers were set.
		return ClientUtil.cast(new ModdedBiome(ClientUtil.cast(properties), skyColorProvider, temperatureProvider, grassColorProvider, foliageColorProvider, temperatureCategoryProvider, waterColorProvider));
	}
}
