/*
 * Non-cancellable event exposing a list of resource packs through a single getter and no setter.
 */
package dev.welsario.clientapi.event.resource;

import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;
import dev.welsario.clientapi.resource.ResourcePack;

import java.util.List;

public interface ResourcesReload extends Event {
    EventBus<ResourcesReload> BUS = null;

    List<ResourcePack> getResourcePacks();
}
