/*
 * Supplies a float temperature for a biome at a given block position.
 */
package dev.welsario.clientapi.biome;

public interface TemperatureProvider {
    float getTemperature(Biome biome, int x, int y, int z);
}
