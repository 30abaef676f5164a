/*
 * Pairs a model location with a map of property values and builds a Minecraft ItemOverride from
 * them, returned as the API type.
 */
package dev.welsario.clientapi.impl.renderer.block.model;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.renderer.block.model.ItemOverride;
import dev.welsario.clientapi.renderer.block.model.ItemOverride.Builder;
import dev.welsario.clientapi.resource.ResourceLocation;

import it.unimi.dsi.fastutil.objects.Object2FloatMap;

public final class ItemOverrideBuilder implements ItemOverride.Builder {
	private ResourceLocation location;
	private Object2FloatMap<ResourceLocation> values;

	@Override
	public Builder location(ResourceLocation location) {
		this.location = location;
		return this;
	}

	@Override
	public Builder values(Object2FloatMap<ResourceLocation> values) {
		// The map is stored as given, not copied, so changes made to it before build are seen by
		// the override.
		this.values = values;
		return this;
	}

	@Override
	public ItemOverride build() {
		return ClientUtil.cast(new net.minecraft.client.renderer.block.model.ItemOverride(ClientUtil.cast(location), values));
	}
}
