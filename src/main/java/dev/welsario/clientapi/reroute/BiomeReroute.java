package dev.welsario.clientapi.reroute;

import dev.welsario.clientapi.biome.Biome;
import dev.welsario.clientapi.biome.BiomeProperties;
import dev.welsario.clientapi.impl.biome.BiomeBuilder;
import dev.welsario.clientapi.impl.biome.BiomePropertiesBuilder;

/**
 * Reroutes some {@link Biome} API.
 *
 * @see Biome
 */
public final class BiomeReroute {

	private BiomeReroute() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

	/**
	 * @return A new builder for custom biomes.
	 */
	public static Biome.Builder biomeBuilder() {
		// Each call makes a separate builder, so builders are not shared between callers.
		return new BiomeBuilder();
	}

	/**
	 * @return A new builder for custom biome properties.
	 */
	public static BiomeProperties.Builder propertiesBuilder() {
		// Like biomeBuilder, this returns a new builder on every call, so properties set on one
		// never leak into another.
		return new BiomePropertiesBuilder();
	}
}
