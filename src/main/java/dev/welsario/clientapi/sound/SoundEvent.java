/*
 * Creates a sound event for a ResourceLocation through SoundReroute's static factory.
 */
package dev.welsario.clientapi.sound;

import dev.welsario.clientapi.reroute.SoundReroute;
import dev.welsario.clientapi.resource.ResourceLocation;

public interface SoundEvent {
    static SoundEvent of(ResourceLocation location) {
        return SoundReroute.of(location);
    }
}
