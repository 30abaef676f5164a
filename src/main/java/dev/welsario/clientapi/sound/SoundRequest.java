/*
 * Describes one sound: location, category, repeat flag and delay, volume, pitch, an x, y, z
 * position, attenuation type and streaming flag. Requests are made with a fluent Builder from
 * SoundReroute whose setters mirror these getters, and SoundHandler plays them immediately or
 * after a tick delay.
 */
package dev.welsario.clientapi.sound;

import dev.welsario.clientapi.reroute.SoundReroute;
import dev.welsario.clientapi.resource.ResourceLocation;

public interface SoundRequest {
    ResourceLocation getSoundLocation();

    SoundCategory getCategory();

    boolean canRepeat();

    int getRepeatDelay();

    float getVolume();

    float getPitch();

    float getPosX();

    float getPosY();

    float getPosZ();

    AttenuationType getAttenuationType();

    boolean isStreaming();

    /**
     * Two attenuation choices, NONE and LINEAR; SoundHandler.setAttenuation can also change it per
     * sound by String id.
     */
    interface AttenuationType {
        AttenuationType NONE = null;
        AttenuationType LINEAR = null;
    }

    interface Builder {
        static Builder builder() {
            return SoundReroute.builder();
        }

        Builder location(ResourceLocation resourceLocation);

        Builder category(SoundCategory soundCategory);

        Builder repeating(boolean isRepeating);

        Builder repeatDelay(int delay);

        Builder volume(float volume);

        Builder pitch(float pitch);

        Builder posX(float x);

        Builder posY(float y);

        Builder posZ(float z);

        Builder attenuationType(AttenuationType attenuationType);

        Builder streaming(boolean isStreaming);

        SoundRequest build();
    }
}
