/*
 * Collects terrain and climate settings with preset defaults, then copies them onto a new instance
 * of the game's Biome.BiomeProperties in build and hands that instance back typed as the API
 * BiomeProperties. Values are stored without range checks, and the name stays null unless name is
 * called.
 */
package dev.welsario.clientapi.impl.biome;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.biome.BiomeProperties;

import net.minecraft.world.biome.Biome;

public final class BiomePropertiesBuilder implements BiomeProperties.Builder {

	/**
	 * Defaults used when a setter is never called; snow stays off and rain on unless changed.
	 */
	private float baseHeight = 0.1f;
	private float heightVariation = 0.2f;
	private float temperature = 0.5f;
	private float rainfall = 0.5f;
	private int waterColor = 16777215;
	private boolean enableSnow;
	private boolean enableRain = true;
	private String name;

	@Override
	public BiomeProperties.Builder name(String name) {
		this.name = name;
		return this;
	}

	@Override
	public BiomeProperties.Builder baseHeight(float height) {
		this.baseHeight = height;
		return this;
	}

	@Override
	public BiomeProperties.Builder heightVariation(float variation) {
		this.heightVariation = variation;
		return this;
	}

	@Override
	public BiomeProperties.Builder temperature(float temperature) {
		this.temperature = temperature;
		return this;
	}

	@Override
	public BiomeProperties.Builder rainfall(float rainfall) {
		this.rainfall = rainfall;
		return this;
	}

	@Override
	public BiomeProperties.Builder waterColor(int color) {
		this.waterColor = color;
		return this;
	}

	@Override
	public BiomeProperties.Builder enableSnow(boolean flag) {
		this.enableSnow = flag;
		return this;
	}

	@Override
	public BiomeProperties.Builder enableRain(boolean flag) {
		this.enableRain = flag;
		return this;
	}

	@Override
	public BiomeProperties build() {
		// A new game properties object is made on each call, so one builder can produce several
		// independent results, and later setter calls do not alter objects already built.
		Biome.BiomeProperties properties = new Biome.BiomeProperties(name);
		properties.baseHeight = baseHeight;
		properties.heightVariation = heightVariation;
		properties.temperature = temperature;
		properties.rainfall = rainfall;
		properties.waterColor = waterColor;
		properties.enableSnow = enableSnow;
		properties.enableRain = enableRain;
		return ClientUtil.cast(properties);
	}
}
