/*
 * Two sound entry points: of casts the API location to the game type, wraps it in a game
 * SoundEvent and casts that back to the API type, while builder starts a fresh SoundRequestBuilder
 * for assembling a SoundRequest.
 */
package dev.welsario.clientapi.reroute;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.impl.sound.SoundRequestBuilder;
import dev.welsario.clientapi.resource.ResourceLocation;
import dev.welsario.clientapi.sound.SoundEvent;
import dev.welsario.clientapi.sound.SoundRequest;

public final class SoundReroute {

	public static SoundEvent of(ResourceLocation location) {
		return ClientUtil.cast(new net.minecraft.util.SoundEvent(ClientUtil.cast(location)));
	}

	public static SoundRequest.Builder builder() {
		return new SoundRequestBuilder();
	}

	private SoundReroute() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
