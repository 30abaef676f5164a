// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.world.biome;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class Biome implements dev.welsario.clientapi.biome.Biome {
    public static final RegistryNamespaced<ResourceLocation, Biome> REGISTRY = new RegistryNamespaced<>();
    public static final Biome PLAINS = register(1, "plains", new BiomeProperties("Plains"));
    private final BiomeProperties properties;

    public Biome(BiomeProperties properties) {
        this.properties = properties;
    }

    private static Biome register(int id, String name, BiomeProperties properties) {
        Biome biome = new Biome(properties);
        registerBiome(id, new ResourceLocation(name), biome);
        return biome;
    }

    public static void registerBiome(int id, ResourceLocation location, Biome biome) {
        REGISTRY.register(id, location, biome);
    }

    public static Biome getBiome(int id) {
        return REGISTRY.getObjectById(id);
    }

    /**
     * Ignores the position, unlike the game, which lowers temperature above sea level.
     */
    public float getTemperature(int x, int y, int z) {
        return properties.temperature;
    }

    public int getSkyColorByTemp(float temperature) {
        float t = Math.max(-1.0F, Math.min(1.0F, temperature / 3.0F));
        return java.awt.Color.HSBtoRGB(0.62222224F - t * 0.05F, 0.5F + t * 0.1F, 1.0F);
    }

    /**
     * Fixed colour here; the game derives grass colour from temperature and rainfall.
     */
    public int getGrassColorAtPos(int x, int y, int z) {
        return 0x79C05A;
    }

    /**
     * Fixed colour here; the game derives foliage colour from temperature and rainfall too.
     */
    public int getFoliageColorAtPos(int x, int y, int z) {
        return 0x59AE30;
    }

    public int getWaterColor() {
        return properties.waterColor;
    }

    public TempCategory getTempCategory() {
        return properties.temperature < 0.2F ? TempCategory.COLD : properties.temperature < 1.0F ? TempCategory.MEDIUM : TempCategory.WARM;
    }

    public enum TempCategory implements dev.welsario.clientapi.biome.TemperatureCategory {
        OCEAN, COLD, MEDIUM, WARM
    }

    public static class BiomeProperties implements dev.welsario.clientapi.biome.BiomeProperties {
        public final String biomeName;
        public float temperature = 0.5F, rainfall = 0.5F, baseHeight = 0.1F, heightVariation = 0.2F;
        public int waterColor = 16777215;
        public boolean enableSnow, enableRain = true;

        public BiomeProperties(String name) {
            biomeName = name;
        }
    }
}
