/*
 * Declares biome properties with a chaining Builder for name, heights, temperature, rainfall,
 * water color and snow and rain flags.
 */
package dev.welsario.clientapi.biome;

import dev.welsario.clientapi.reroute.BiomeReroute;

public interface BiomeProperties {
    interface Builder {
        /**
         * The concrete builder comes from BiomeReroute.propertiesBuilder.
         */
        static Builder builder() {
            return BiomeReroute.propertiesBuilder();
        }

        Builder name(String name);

        Builder baseHeight(float height);

        Builder heightVariation(float variation);

        Builder temperature(float temperature);

        Builder rainfall(float rainfall);

        Builder waterColor(int color);

        Builder enableSnow(boolean flag);

        Builder enableRain(boolean flag);

        BiomeProperties build();
    }
}
