/*
 * Supplies one int water color per biome, with no position argument.
 */
package dev.welsario.clientapi.biome;

public interface WaterColorProvider {
    int getColor(Biome biome);
}
