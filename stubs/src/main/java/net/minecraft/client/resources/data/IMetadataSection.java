// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.resources.data;

import dev.welsario.clientapi.mixin.resource.data.MixinMetadataSection;

public interface IMetadataSection extends MixinMetadataSection {
}
