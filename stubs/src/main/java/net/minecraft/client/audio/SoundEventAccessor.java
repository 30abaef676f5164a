// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

/**
 * cloneEntry always gives a new unit-volume sound at the event's own location, where the game
 * picks one of its registered sounds by weight.
 */
public class SoundEventAccessor {
    private final ResourceLocation location;
    private final String subtitle;

    public SoundEventAccessor(ResourceLocation location, String subtitle) {
        this.location = location;
        this.subtitle = subtitle;
    }


    public Sound cloneEntry() {
        return new Sound(location, 1.0F, 1.0F, 1, Sound.Type.SOUND_EVENT, false);
    }
}
