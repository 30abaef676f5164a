/*
 * Adapts the client API's sound interface onto the game's own sound handler held in `handle`,
 * mostly by forwarding each call after converting API types through ClientUtil.cast. A
 * SoundRequest is wrapped in RequestedPositionedSound, whose accessor hands back one fixed
 * RequestedSound built from the request, so playback uses the request's own location and settings
 * rather than a lookup by the handler. The methods from playSound through stop run checkDispose
 * first; the id-based controls from setVolume onward go straight to `handle`. Disposal detaches
 * from `handle` each game listener recorded in listenerMap.
 */
package dev.welsario.clientapi.impl.sound;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.proxy.Disposable;
import dev.welsario.clientapi.resource.ResourceLocation;
import dev.welsario.clientapi.sound.SoundCategory;
import dev.welsario.clientapi.sound.SoundHandler;
import dev.welsario.clientapi.sound.SoundListener;
import dev.welsario.clientapi.sound.SoundRequest;

import it.unimi.dsi.fastutil.objects.Reference2ReferenceOpenHashMap;

import java.util.ArrayList;
import java.util.Map;

import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.ISoundEventListener;
import net.minecraft.client.audio.PositionedSound;
import net.minecraft.client.audio.Sound;
import net.minecraft.client.audio.SoundEventAccessor;

public final class ClientSoundHandler extends Disposable implements SoundHandler {
	/**
	 * Keys are compared by identity, not equals, because of the Reference2Reference map; doDispose
	 * reads the values from here.
	 */
	private final Map<SoundListener, ISoundEventListener> listenerMap = new Reference2ReferenceOpenHashMap<>();
	private final net.minecraft.client.audio.SoundHandler handle;

	@Override
	public String playSound(SoundRequest request) {
		checkDispose();
		// The string returned by playSound0 goes back to the caller unchanged, and the id-based
		// methods below take such strings.
		return handle.playSound0(new RequestedPositionedSound(request));
	}

	@Override
	public void playDelayedSound(SoundRequest request, int ticks) {
		checkDispose();
		// The tick delay is forwarded as given, without checks.
		handle.playDelayedSound(new RequestedPositionedSound(request), ticks);
	}

	@Override
	public void pauseSounds() {
		checkDispose();
		handle.pauseSounds();
	}

	@Override
	public void stopSounds() {
		checkDispose();
		handle.stopSounds();
	}

	@Override
	public void resumeSounds() {
		checkDispose();
		handle.resumeSounds();
	}

	@Override
	public void setSoundLevel(SoundCategory category, float level) {
		checkDispose();
		// ClientUtil.cast converts the API category into the game's category type.
		handle.setSoundLevel(ClientUtil.cast(category), level);
	}

	@Override
	public void stopSound(String name) {
		checkDispose();
		handle.stopSound(name);
	}

	@Override
	public boolean isSoundPlaying(String name) {
		checkDispose();
		return handle.isSoundPlaying(name);
	}

	@Override
	public void stop(ResourceLocation resource, SoundCategory category) {
		checkDispose();
		// The API location is passed by its toString form, not converted to a game location.
		handle.stop(resource.toString(), ClientUtil.cast(category));
	}

	@Override
	public void addListener(SoundListener listener) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void removeListener(SoundListener listener) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setVolume(String id, float volume) {
		handle.setVolume(id, volume);
	}

	@Override
	public void setPitch(String id, float pitch) {
		handle.setPitch(id, pitch);
	}

	@Override
	public void setPosition(String id, float x, float y, float z) {
		handle.setPosition(id, x, y, z);
	}

	@Override
	public void setAttenuation(String id, SoundRequest.AttenuationType type) {
		handle.setAttenuation(id, ClientUtil.cast(type));
	}

	@Override
	public void setDistOrRoll(String id, float distOrRoll) {
		handle.setDistOrRoll(id, distOrRoll);
	}

	@Override
	public void pause(String id) {
		handle.pause(id);
	}

	@Override
	public void play(String id) {
		handle.play(id);
	}

	@Override
	public boolean playing(String id) {
		// Same query as isSoundPlaying, but without the dispose check.
		return handle.isSoundPlaying(id);
	}

	@Override
	protected void doDispose() {
		Map<SoundListener, ISoundEventListener> listenerMap = this.listenerMap;
		// Values are copied first, since clearing the map would also empty its live values view
		// before the loop ran.
		ArrayList<ISoundEventListener> listeners = new ArrayList<>(listenerMap.values());
		listenerMap.clear();
		for (ISoundEventListener listener : listeners) {
			handle.removeListener(listener);
		}
	}

	public ClientSoundHandler(net.minecraft.client.audio.SoundHandler handle) {
		this.handle = handle;
	}

	/**
	 * Copies every request field into the game's positioned-sound fields so the handler plays it
	 * with the requested volume, pitch, position, repeat and attenuation.
	 */
	private static final class RequestedPositionedSound extends PositionedSound {

		protected RequestedPositionedSound(SoundRequest request) {
			super(ClientUtil.cast(request.getSoundLocation()), ClientUtil.cast(request.getCategory()));
			volume = request.getVolume();
			xPosF = request.getPosX();
			yPosF = request.getPosY();
			zPosF = request.getPosZ();
			pitch = request.getPitch();
			repeat = request.canRepeat();
			repeatDelay = request.getRepeatDelay();
			attenuationType = ClientUtil.cast(request.getAttenuationType());
			// The request's location, volume, pitch and streaming flag are reused, with a fixed
			// weight of 10 and type FILE.
			sound = new RequestedSound(ClientUtil.cast(request.getSoundLocation()), request.getVolume(), request.getPitch(), 10, Sound.Type.FILE, request.isStreaming());
		}

		@Override
		public SoundEventAccessor createAccessor(net.minecraft.client.audio.SoundHandler handler) {
			return new RequestedSoundAccessor(sound);
		}
	}

	private static final class RequestedSoundAccessor extends SoundEventAccessor {

		private final Sound sound;

		RequestedSoundAccessor(Sound sound) {
			super(ClientUtil.cast(sound.getSoundLocation()), null);
			this.sound = sound;
		}

		/**
		 * Each call returns the same Sound instance rather than a new copy.
		 */
		public Sound cloneEntry() {
			return sound;
		}
	}

	private static final class RequestedSound extends Sound {

		RequestedSound(net.minecraft.util.ResourceLocation name, float volumeIn, float pitchIn, int weightIn, Sound.Type typeIn, boolean streamingIn) {
			super(name, volumeIn, pitchIn, weightIn, typeIn, streamingIn);
		}

		@Override
		public net.minecraft.util.ResourceLocation getSoundAsOggLocation() {
			return getSoundLocation();
		}
	}
}
