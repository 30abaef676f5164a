/*
 * Grafts the client Attribute API onto the game's IAttribute interface, exposing its parent as an
 * Attribute and its watch flag through shouldWatch.
 */
package dev.welsario.clientapi.mixin.attribute;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.attribute.Attribute;

import net.minecraft.entity.ai.attributes.IAttribute;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(IAttribute.class)
public interface MixinIAttribute extends Attribute {
	IAttribute shadow$getParent();

	boolean getShouldWatch();

	default boolean shouldWatch() {
		return getShouldWatch();
	}

	default Attribute getParent() {
		return ClientUtil.cast(shadow$getParent());
	}

}
