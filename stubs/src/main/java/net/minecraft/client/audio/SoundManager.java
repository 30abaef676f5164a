// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.audio;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.util.SoundCategory;

public class SoundManager {
    public final Map<SoundCategory, Float> levels = new EnumMap<>(SoundCategory.class);

    public float getMasterVolume() {
        return levels.getOrDefault(SoundCategory.MASTER, 1.0F);
    }
}
