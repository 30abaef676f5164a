/*
 * Collects a volume, a pitch and five block sound events through chained setters. build then
 * creates a Minecraft block SoundType from the current values and returns it as the API type
 * through cast. Any setter not called leaves its default: 0 for volume and pitch, null for each
 * sound.
 */
package dev.welsario.clientapi.impl.sound;

import dev.welsario.clientapi.block.SoundType;
import dev.welsario.clientapi.sound.SoundEvent;

import static dev.welsario.clientapi.ClientUtil.cast;

public final class SoundTypeBuilder implements SoundType.Builder {
	private float volume, pitch;
	private SoundEvent breakSound, stepSound, placeSound, hitSound, fallSound;

	@Override
	public SoundType.Builder volume(float volume) {
		this.volume = volume;
		return this;
	}

	@Override
	public SoundType.Builder pitch(float pitch) {
		this.pitch = pitch;
		return this;
	}

	@Override
	public SoundType.Builder breakSound(SoundEvent sound) {
		breakSound = sound;
		return this;
	}

	@Override
	public SoundType.Builder stepSound(SoundEvent sound) {
		stepSound = sound;
		return this;
	}

	@Override
	public SoundType.Builder placeSound(SoundEvent sound) {
		placeSound = sound;
		return this;
	}

	@Override
	public SoundType.Builder hitSound(SoundEvent sound) {
		hitSound = sound;
		return this;
	}

	@Override
	public SoundType.Builder fallSound(SoundEvent sound) {
		fallSound = sound;
		return this;
	}

	/**
	 * Each call creates a new object from the builder's current state, so the builder can be
	 * reused or changed between builds.
	 */
	@Override
	public SoundType build() {
		// Every built type gets the same fixed string as its first argument, and each API sound
		// event is handed over through cast.
		return cast(new net.minecraft.block.SoundType(
				"unsupported", volume, pitch, cast(breakSound),
				cast(stepSound), cast(placeSound), cast(hitSound),
				cast(fallSound)
		));
	}
}
