// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.util;

import net.minecraft.util.registry.RegistryNamespaced;

public class SoundEvent implements dev.welsario.clientapi.sound.SoundEvent {
    /**
     * Starts empty; the game fills it during bootstrap.
     */
    public static final RegistryNamespaced<ResourceLocation, SoundEvent> REGISTRY = new RegistryNamespaced<>();
    private final ResourceLocation soundName;

    public SoundEvent(ResourceLocation soundName) {
        this.soundName = soundName;
    }

    public ResourceLocation getSoundName() {
        return soundName;
    }
}
