/*
 * Supplies an int grass color for a biome at a block position.
 */
package dev.welsario.clientapi.biome;

public interface GrassColorProvider {
    int getColorAt(Biome biome, int x, int y, int z);
}
