/*
 * Game biome whose sky color, temperature, grass and foliage colors, temperature category and
 * water color can each be replaced by a provider given at construction. Every override reads its
 * provider into a local, calls it with this biome cast to the API Biome type when present, and
 * otherwise defers to the game's own implementation, so any mix of set and unset providers works.
 */
package dev.welsario.clientapi.impl.biome;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.biome.FoliageColorProvider;
import dev.welsario.clientapi.biome.GrassColorProvider;
import dev.welsario.clientapi.biome.SkyColorProvider;
import dev.welsario.clientapi.biome.TemperatureCategoryProvider;
import dev.welsario.clientapi.biome.TemperatureProvider;
import dev.welsario.clientapi.biome.WaterColorProvider;

import net.minecraft.world.biome.Biome;

final class ModdedBiome extends Biome {

	/**
	 * Any of these may be null, meaning that aspect keeps the game's behaviour; they are fixed
	 * once constructed.
	 */
	private final SkyColorProvider skyColorProvider;
	private final TemperatureProvider temperatureProvider;
	private final GrassColorProvider grassColorProvider;
	private final FoliageColorProvider foliageColorProvider;
	private final TemperatureCategoryProvider temperatureCategoryProvider;
	private final WaterColorProvider waterColorProvider;

	ModdedBiome(BiomeProperties properties, SkyColorProvider skyColorProvider, TemperatureProvider temperatureProvider, GrassColorProvider grassColorProvider, FoliageColorProvider foliageColorProvider, TemperatureCategoryProvider temperatureCategoryProvider, WaterColorProvider waterColorProvider) {
		// The properties parameter is the game's nested BiomeProperties type inherited from the
		// superclass, which is why BiomeBuilder casts the API properties before calling here.
		super(properties);
		this.skyColorProvider = skyColorProvider;
		this.temperatureProvider = temperatureProvider;
		this.grassColorProvider = grassColorProvider;
		this.foliageColorProvider = foliageColorProvider;
		this.temperatureCategoryProvider = temperatureCategoryProvider;
		this.waterColorProvider = waterColorProvider;
	}

	@Override
	public int getSkyColorByTemp(float temperature) {
		SkyColorProvider provider = skyColorProvider;
		return provider == null ? super.getSkyColorByTemp(temperature) : provider.getSkyColorByTemperature(ClientUtil.cast(this), temperature);
	}

	@Override
	public float getTemperature(int x, int y, int z) {
		TemperatureProvider provider = temperatureProvider;
		return provider == null ? super.getTemperature(x, y, z) : provider.getTemperature(ClientUtil.cast(this), x, y, z);
	}

	@Override
	public int getGrassColorAtPos(int x, int y, int z) {
		GrassColorProvider provider = grassColorProvider;
		return provider == null ? super.getGrassColorAtPos(x, y, z) : provider.getColorAt(ClientUtil.cast(this), x, y, z);
	}

	@Override
	public int getFoliageColorAtPos(int x, int y, int z) {
		FoliageColorProvider provider = this.foliageColorProvider;
		return provider == null ? super.getFoliageColorAtPos(x, y, z) : provider.getColorAt(ClientUtil.cast(this), x, y, z);
	}

	@Override
	public TempCategory getTempCategory() {
		TemperatureCategoryProvider provider = temperatureCategoryProvider;
		// The provider returns the API category type, which is cast to the game's TempCategory, so
		// the provider must return an object the game accepts as that type.
		return provider == null ? super.getTempCategory() : ClientUtil.cast(provider.getCategory(ClientUtil.cast(this)));
	}

	@Override
	public int getWaterColor() {
		WaterColorProvider provider = this.waterColorProvider;
		return provider == null ? super.getWaterColor() : provider.getColor(ClientUtil.cast(this));
	}
}
