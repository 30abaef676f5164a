// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.audio;

public interface ISoundEventListener {
    void soundPlay(ISound sound, SoundEventAccessor accessor);
}
