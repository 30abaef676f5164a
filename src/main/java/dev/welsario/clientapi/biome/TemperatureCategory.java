/*
 * Names four temperature categories as interface constants: OCEAN, COLD, MEDIUM and WARM.
 */
package dev.welsario.clientapi.biome;

public interface TemperatureCategory {
    TemperatureCategory OCEAN = null;
    TemperatureCategory COLD = null;
    TemperatureCategory MEDIUM = null;
    TemperatureCategory WARM = null;
}
