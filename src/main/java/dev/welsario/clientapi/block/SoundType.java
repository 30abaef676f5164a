/*
 * Declares block sound types: twelve shared constants from WOOD to SLIME, and a Builder that sets
 * volume, pitch and five sound events (break, step, place, hit, fall) before build.
 */
package dev.welsario.clientapi.block;

import dev.welsario.clientapi.reroute.BlockReroute;
import dev.welsario.clientapi.sound.SoundEvent;

public interface SoundType {
    SoundType WOOD = null;
    SoundType GROUND = null;
    SoundType PLANT = null;
    SoundType STONE = null;
    SoundType METAL = null;
    SoundType GLASS = null;
    SoundType CLOTH = null;
    SoundType SAND = null;
    SoundType SNOW = null;
    SoundType LADDER = null;
    SoundType ANVIL = null;
    SoundType SLIME = null;

    interface Builder {
        /**
         * The builder comes from BlockReroute.soundTypeBuilder; a built SoundType goes to
         * Block.Builder.soundType.
         */
        static Builder builder() {
            return BlockReroute.soundTypeBuilder();
        }

        Builder volume(float volume);

        Builder pitch(float pitch);

        Builder breakSound(SoundEvent sound);

        Builder stepSound(SoundEvent sound);

        Builder placeSound(SoundEvent sound);

        Builder hitSound(SoundEvent sound);

        Builder fallSound(SoundEvent sound);

        SoundType build();
    }
}
