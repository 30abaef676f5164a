/*
 * Event object holding the resource pack list passed to the Lombok-generated constructor;
 * getResourcePacks returns that same list reference, so changes the caller makes to the list show
 * through.
 */
package dev.welsario.clientapi.impl.event.resource;

import dev.welsario.clientapi.resource.ResourcePack;

import java.util.List;

import lombok.RequiredArgsConstructor;

/**
 * Implementation of {@link dev.welsario.clientapi.event.resource.ResourcesReload}
 */
@RequiredArgsConstructor
public final class ResourcesReload implements dev.welsario.clientapi.event.resource.ResourcesReload {
	private final List<ResourcePack> resourcePacks;

	@Override
	public List<ResourcePack> getResourcePacks() {
		return resourcePacks;
	}
}
