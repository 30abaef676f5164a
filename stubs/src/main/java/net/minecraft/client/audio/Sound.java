// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public class Sound {
    private final ResourceLocation name;
    private final float volume, pitch;
    private final int weight;
    private final Type type;
    private final boolean streaming;

    public Sound(ResourceLocation name, float volume, float pitch, int weight, Type type, boolean streaming) {
        this.name = name;
        this.volume = volume;
        this.pitch = pitch;
        this.weight = weight;
        this.type = type;
        this.streaming = streaming;
    }

    public ResourceLocation getSoundLocation() { return name; }
    public ResourceLocation getSoundAsOggLocation() { return new ResourceLocation(name.getNamespace(), "sounds/" + name.getPath() + ".ogg"); }

    public enum Type { FILE, SOUND_EVENT }
}
