// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;

/**
 * Unlike the game's, createAccessor ignores the handler and always builds a fresh accessor with no
 * subtitle instead of looking the location up, so it never returns null.
 */
public abstract class PositionedSound implements ISound {
    protected Sound sound;
    protected SoundCategory category;
    protected ResourceLocation positionedSoundLocation;
    protected float volume = 1.0F, pitch = 1.0F, xPosF, yPosF, zPosF;
    protected boolean repeat;
    protected int repeatDelay;
    protected ISound.AttenuationType attenuationType = ISound.AttenuationType.LINEAR;

    protected PositionedSound(ResourceLocation location, SoundCategory category) {
        this.positionedSoundLocation = location;
        this.category = category;
    }

    @Override
    public ResourceLocation getSoundLocation() { return positionedSoundLocation; }

    @Override
    public SoundCategory getCategory() { return category; }

    @Override
    public SoundEventAccessor createAccessor(SoundHandler handler) {
        SoundEventAccessor accessor = new SoundEventAccessor(positionedSoundLocation, null);
        sound = accessor.cloneEntry();
        return accessor;
    }

    @Override
    public String toString() {
        return positionedSoundLocation + " (" + category + ", volume " + volume + ", pitch " + pitch + ")";
    }
}
