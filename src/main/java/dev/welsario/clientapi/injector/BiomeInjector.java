/*
 * Links TemperatureCategory to Minecraft's biome temperature categories, injecting ocean, cold,
 * medium and warm at indexes 0 to 3, timed by MCUtil.
 */
package dev.welsario.clientapi.injector;

import dev.welsario.clientapi.biome.TemperatureCategory;

import net.minecraft.cristalix.MCUtil;
import net.minecraft.world.biome.Biome;

import unnamed.ErrorHandlers;

@ErrorHandlers
public final class BiomeInjector {

	private BiomeInjector() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

	public static void inject() {
		MCUtil.measureBegin("Biome injection");
		StaticClassInjector.forClass(TemperatureCategory.class)
				.inject(0, Biome.TempCategory.OCEAN)
				.inject(1, Biome.TempCategory.COLD)
				.inject(2, Biome.TempCategory.MEDIUM)
				.inject(3, Biome.TempCategory.WARM);
		MCUtil.measureEnd();
	}
}
