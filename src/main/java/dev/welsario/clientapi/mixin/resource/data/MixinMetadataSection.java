package dev.welsario.clientapi.mixin.resource.data;

import dev.welsario.clientapi.resource.data.MetadataSection;

import net.minecraft.client.resources.data.IMetadataSection;

import org.spongepowered.asm.mixin.Mixin;

/**
 * Minecraft {@link IMetadataSection} implementation.
 */
@Mixin(IMetadataSection.class)
public interface MixinMetadataSection extends MetadataSection {
}
