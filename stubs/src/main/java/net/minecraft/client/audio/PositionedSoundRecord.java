// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.audio;

import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public class PositionedSoundRecord extends PositionedSound {
    public PositionedSoundRecord(SoundEvent event, SoundCategory category, float volume, float pitch, boolean repeat, int repeatDelay, ISound.AttenuationType attenuation, float x, float y, float z) {
        super(event.getSoundName(), category);
        this.volume = volume;
        this.pitch = pitch;
        this.repeat = repeat;
        this.repeatDelay = repeatDelay;
        this.attenuationType = attenuation;
        this.xPosF = x;
        this.yPosF = y;
        this.zPosF = z;
    }

    public static PositionedSoundRecord getMasterRecord(SoundEvent event, float pitch) {
        return getRecord(event, pitch, 0.25F);
    }

    public static PositionedSoundRecord getRecord(SoundEvent event, float pitch, float volume) {
        return new PositionedSoundRecord(event, SoundCategory.MASTER, volume, pitch, false, 0, ISound.AttenuationType.NONE, 0.0F, 0.0F, 0.0F);
    }
}
