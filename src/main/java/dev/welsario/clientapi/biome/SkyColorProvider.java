/*
 * Supplies an int sky color for a biome from a temperature value.
 */
package dev.welsario.clientapi.biome;

public interface SkyColorProvider {
    int getSkyColorByTemperature(Biome biome, float temperature);
}
