/*
 * Supplies an int foliage color for a biome at a block position.
 */
package dev.welsario.clientapi.biome;

public interface FoliageColorProvider {
    int getColorAt(Biome biome, int x, int y, int z);
}
