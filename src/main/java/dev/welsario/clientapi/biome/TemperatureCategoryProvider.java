/*
 * Chooses the TemperatureCategory for a given biome, with no position argument.
 */
package dev.welsario.clientapi.biome;

public interface TemperatureCategoryProvider {
    TemperatureCategory getCategory(Biome biome);
}
