// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.audio;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.impl.sound.ClientSoundHandler;
import dev.welsario.clientapi.resource.ResourceLocation;
import dev.welsario.clientapi.sound.SoundListener;
import dev.welsario.clientapi.sound.SoundRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.util.SoundCategory;

// Plays nothing: keeps every sound played, and the ones still "playing" by id.
public class SoundHandler implements dev.welsario.clientapi.sound.SoundHandler {
    public final List<ISound> played = new ArrayList<>();
    public final Map<String, ISound> playing = new LinkedHashMap<>();
    private final SoundManager sndManager = new SoundManager();
    private ClientSoundHandler api;
    private boolean paused;

    public void playSound(ISound sound) {
        playSound0(sound);
    }

    public String playSound0(ISound sound) {
        sound.createAccessor(this);
        played.add(sound);
        String id = UUID.randomUUID().toString();
        playing.put(id, sound);
        return id;
    }

    /**
     * The delay is ignored: the sound is recorded as played at once, whereas the game holds it
     * back for the given number of ticks.
     */
    public void playDelayedSound(ISound sound, int delay) {
        playSound0(sound);
    }

    public void stop(String name, SoundCategory category) {
        playing.values().removeIf(s -> (name == null || name.isEmpty() || s.getSoundLocation().toString().equals(name)) && (category == null || s.getCategory() == category));
    }

    public void stopSound(String id) { playing.remove(id); }
    public boolean isSoundPlaying(String id) { return playing.containsKey(id); }
    public void stopSounds() { playing.clear(); }
    /**
     * Only sets a flag that nothing here reads, while the game pauses the sounds that are playing.
     */
    public void pauseSounds() { paused = true; }
    public void resumeSounds() { paused = false; }
    public void setVolume(String id, float volume) {}
    public void setPitch(String id, float pitch) {}
    public void setPosition(String id, float x, float y, float z) {}
    public void setDistOrRoll(String id, float distOrRoll) {}
    public void pause(String id) {}
    public void play(String id) {}
    /**
     * Does nothing here, unlike the game, which drops the listener from its list.
     */
    public void removeListener(ISoundEventListener listener) {}
    public SoundManager getSndManager() { return sndManager; }

    // The client API's requests become the game's own sounds through the client's adapter.
    private ClientSoundHandler api() {
        if (api == null) api = new ClientSoundHandler(this);
        return api;
    }

    @Override public String playSound(SoundRequest request) { return api().playSound(request); }
    @Override public void playDelayedSound(SoundRequest request, int ticks) { api().playDelayedSound(request, ticks); }
    @Override public void setSoundLevel(dev.welsario.clientapi.sound.SoundCategory category, float level) { sndManager.levels.put((SoundCategory) ClientUtil.cast(category), level); }
    @Override public void stop(ResourceLocation resource, dev.welsario.clientapi.sound.SoundCategory category) { stop(resource.toString(), (SoundCategory) ClientUtil.cast(category)); }
    @Override public void addListener(SoundListener listener) { api().addListener(listener); }
    @Override public void removeListener(SoundListener listener) { api().removeListener(listener); }
    @Override public void setAttenuation(String id, SoundRequest.AttenuationType type) {}
    @Override public boolean playing(String id) { return isSoundPlaying(id); }
}
