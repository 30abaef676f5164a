/*
 * Looks biomes up by numeric id or internal name; register takes both keys with the biome.
 */
package dev.welsario.clientapi.biome;

public interface BiomeRegistry {
    Biome getById(int id);

    Biome getByInternalName(String internalName);

    void register(int id, String internalName, Biome biome);
}
