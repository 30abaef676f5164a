/*
 * Holds the settings of one sound playback request in final fields. Lombok generates the only
 * constructor, and each interface getter returns its stored value unchanged. Nothing is validated
 * or given a default, so whatever the caller passes, including null, is what later readers of the
 * request get.
 */
package dev.welsario.clientapi.impl.sound;

import dev.welsario.clientapi.resource.ResourceLocation;
import dev.welsario.clientapi.sound.SoundCategory;
import dev.welsario.clientapi.sound.SoundRequest;

import lombok.RequiredArgsConstructor;

/**
 * The generated constructor takes every final field in declaration order, from soundLocation to
 * streaming, so reordering or inserting fields changes its positional signature for all callers.
 */
@RequiredArgsConstructor
public final class SoundRequestImpl implements SoundRequest {
	private final ResourceLocation soundLocation;
	private final SoundCategory category;
	private final boolean repeat;
	private final int repeatDelay;
	private final float volume;
	private final float pitch;
	private final float posX;
	private final float posY;
	private final float posZ;
	private final AttenuationType attenuationType;
	/**
	 * Last constructor parameter; a new field added below it becomes a new trailing argument.
	 */
	private final boolean streaming;

	@Override
	public boolean canRepeat() {
		return repeat;
	}

	@Override
	public ResourceLocation getSoundLocation() {
		return soundLocation;
	}

	@Override
	public SoundCategory getCategory() {
		return category;
	}

	@Override
	public int getRepeatDelay() {
		return repeatDelay;
	}

	@Override
	public float getVolume() {
		return volume;
	}

	@Override
	public float getPitch() {
		return pitch;
	}

	@Override
	public float getPosX() {
		return posX;
	}

	@Override
	public float getPosY() {
		return posY;
	}

	@Override
	public float getPosZ() {
		return posZ;
	}

	@Override
	public AttenuationType getAttenuationType() {
		return attenuationType;
	}

	@Override
	public boolean isStreaming() {
		return streaming;
	}
}
