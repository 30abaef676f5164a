/*
 * Keeps one player's voice state: a fixed game profile plus a changeable player-list entry, volume
 * and last-speech time, which isSpeaks turns into a talking flag.
 */
package net.renrarel.voicechat;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.network.NetworkPlayerInfo;

public class VoicePlayer {

    private static final int DELAY_MS = 1000;

    private final GameProfile profile;

    private NetworkPlayerInfo playerInfo;
    private float volume;
    private long lastSpeaksTimeMs;

    /**
     * True for one second after the stored time: with 5000 stored, a clock reading of 5999 gives
     * true and 6000 gives false; the default of zero keeps it false until a time is set.
     */
    public boolean isSpeaks() {
        return System.currentTimeMillis() < (lastSpeaksTimeMs + DELAY_MS);
    }

    public GameProfile getProfile() {
        return profile;
    }

    public NetworkPlayerInfo getPlayerInfo() {
        return playerInfo;
    }

    public float getVolume() {
        return volume;
    }

    public long getLastSpeaksTimeMs() {
        return lastSpeaksTimeMs;
    }

    public void setPlayerInfo(NetworkPlayerInfo playerInfo) {
        this.playerInfo = playerInfo;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void setLastSpeaksTimeMs(long lastSpeaksTimeMs) {
        this.lastSpeaksTimeMs = lastSpeaksTimeMs;
    }

    public VoicePlayer(GameProfile profile) {
        this.profile = profile;
    }
}
