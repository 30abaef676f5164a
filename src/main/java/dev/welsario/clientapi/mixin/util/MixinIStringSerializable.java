/*
 * Gives every IStringSerializable the API getAsString, which returns the shadowed Minecraft
 * getName value unchanged.
 */
package dev.welsario.clientapi.mixin.util;

import dev.welsario.clientapi.util.StringSerializable;

import net.minecraft.util.IStringSerializable;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

/**
 * Minecraft {@link IStringSerializable} implementation.
 */
@Mixin(IStringSerializable.class)
public interface MixinIStringSerializable extends StringSerializable {

	@Shadow
	String getName();

	default String getAsString() {
		return getName();
	}
}
