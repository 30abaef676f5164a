/*
 * Collects sound request settings through chained setters, each returning the same builder, and
 * build passes the current values to a new SoundRequestImpl. Fields never set keep Java defaults:
 * null location, category and attenuation type, false flags, zero delay, and 0.0f volume, pitch
 * and position. No value is checked here, and the builder can be reused, with each build taking a
 * snapshot of the fields at that moment.
 */
package dev.welsario.clientapi.impl.sound;

import dev.welsario.clientapi.resource.ResourceLocation;
import dev.welsario.clientapi.sound.SoundCategory;
import dev.welsario.clientapi.sound.SoundRequest;

public final class SoundRequestBuilder implements SoundRequest.Builder {
	private ResourceLocation location;
	private SoundCategory category;
	private boolean repeating;
	private int repeatDelay;
	private float volume;
	private float pitch;
	private float posX;
	private float posY;
	private float posZ;
	private SoundRequest.AttenuationType attenuationType;
	private boolean streaming;

	/**
	 * Each call returns a fresh builder, so settings never carry over between callers.
	 */
	public static SoundRequest.Builder builder() {
		return new SoundRequestBuilder();
	}

	@Override
	public SoundRequest.Builder location(ResourceLocation resourceLocation) {
		this.location = resourceLocation;
		return this;
	}

	@Override
	public SoundRequest.Builder category(SoundCategory soundCategory) {
		this.category = soundCategory;
		return this;
	}

	@Override
	public SoundRequest.Builder repeating(boolean isRepeating) {
		this.repeating = isRepeating;
		return this;
	}

	@Override
	public SoundRequest.Builder repeatDelay(int delay) {
		this.repeatDelay = delay;
		return this;
	}

	@Override
	public SoundRequest.Builder volume(float volume) {
		this.volume = volume;
		return this;
	}

	@Override
	public SoundRequest.Builder pitch(float pitch) {
		this.pitch = pitch;
		return this;
	}

	@Override
	public SoundRequest.Builder posX(float x) {
		this.posX = x;
		return this;
	}

	@Override
	public SoundRequest.Builder posY(float y) {
		this.posY = y;
		return this;
	}

	@Override
	public SoundRequest.Builder posZ(float z) {
		this.posZ = z;
		return this;
	}

	@Override
	public SoundRequest.Builder attenuationType(SoundRequest.AttenuationType attenuationType) {
		this.attenuationType = attenuationType;
		return this;
	}

	@Override
	public SoundRequest.Builder streaming(boolean isStreaming) {
		this.streaming = isStreaming;
		return this;
	}

	@Override
	public SoundRequest build() {
		// Arguments follow the constructor's order; since several floats sit side by side, moving
		// one, such as pitch and posX, would swap them silently.
		return new SoundRequestImpl(location, category, repeating, repeatDelay, volume, pitch, posX, posY, posZ, attenuationType, streaming);
	}
}
