/*
 * Makes each IWorldNameable an API WorldNameable by converting the shadowed Minecraft display name
 * through ClientUtil.cast. The prefix keeps the shadow apart from the API method with the same
 * parameters.
 */
package dev.welsario.clientapi.mixin.world;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.text.Text;
import dev.welsario.clientapi.world.WorldNameable;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.IWorldNameable;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

/**
 * {@link IWorldNameable} implementation.
 */
@Mixin(IWorldNameable.class)
public interface MixinIWorldNameable extends WorldNameable {

	default Text getDisplayName() {
		return (Text) ClientUtil.cast(shadow$getDisplayName());
	}

	@Shadow
	ITextComponent shadow$getDisplayName();
}
