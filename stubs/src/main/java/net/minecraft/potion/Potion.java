// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.potion;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class Potion implements dev.welsario.clientapi.potion.Potion {
    public static final RegistryNamespaced<ResourceLocation, Potion> REGISTRY = new RegistryNamespaced<>();

    static {
        String[] names = {"speed", "slowness", "haste", "mining_fatigue", "strength", "instant_health", "instant_damage", "jump_boost", "nausea", "regeneration", "resistance", "fire_resistance", "water_breathing", "invisibility", "blindness", "night_vision", "hunger", "weakness", "poison", "wither", "health_boost", "absorption", "saturation", "glowing", "levitation", "luck", "unluck"};
        // Each entry is a bare Potion with no color, harm flag or attributes, unlike the game's
        // effects.
        for (int i = 0; i < names.length; i++) REGISTRY.register(i + 1, new ResourceLocation(names[i]), new Potion());
    }

    public static Potion getPotionById(int id) {
        return REGISTRY.getObjectById(id);
    }

    public static Potion getPotionFromResourceLocation(ResourceLocation location) {
        return REGISTRY.getObject(location);
    }
}
