/*
 * Declares the Biome type with a nested Builder that takes properties and one provider per trait,
 * such as sky, grass, foliage and water color.
 */
package dev.welsario.clientapi.biome;

import dev.welsario.clientapi.reroute.BiomeReroute;

public interface Biome {
    interface Builder {
        /**
         * Gets the concrete builder from BiomeReroute.biomeBuilder, so its type is chosen there.
         */
        static Builder builder() {
            return BiomeReroute.biomeBuilder();
        }

        Builder properties(BiomeProperties properties);

        Builder skyColorProvider(SkyColorProvider provider);

        Builder temperatureProvider(TemperatureProvider provider);

        Builder grassColorProvider(GrassColorProvider provider);

        Builder foliageColorProvider(FoliageColorProvider provider);

        Builder temperatureCategoryProvider(TemperatureCategoryProvider provider);

        Builder waterColorProvider(WaterColorProvider provider);

        Biome build();
    }
}
