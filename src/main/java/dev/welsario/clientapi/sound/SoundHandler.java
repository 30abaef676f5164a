/*
 * Plays a SoundRequest and returns a String, or plays one after a delay in ticks. Global calls
 * pause, stop or resume all sounds and set a level per category; per-sound calls take a String and
 * adjust volume, pitch, position, attenuation or a distance-or-roll value, or pause, play and
 * query a sound. Listeners can be added and removed.
 */
package dev.welsario.clientapi.sound;

import dev.welsario.clientapi.resource.ResourceLocation;

public interface SoundHandler {
    String playSound(SoundRequest request);

    void playDelayedSound(SoundRequest request, int ticks);

    void pauseSounds();

    void stopSounds();

    void resumeSounds();

    void setSoundLevel(SoundCategory category, float level);

    void stopSound(String name);

    boolean isSoundPlaying(String name);

    void stop(ResourceLocation resource, SoundCategory category);

    void addListener(SoundListener listener);

    void removeListener(SoundListener listener);

    void setVolume(String id, float volume);

    void setPitch(String id, float pitch);

    void setPosition(String id, float x, float y, float z);

    void setAttenuation(String id, SoundRequest.AttenuationType type);

    void setDistOrRoll(String id, float distOrRoll);

    void pause(String id);

    void play(String id);

    boolean playing(String id);
}
