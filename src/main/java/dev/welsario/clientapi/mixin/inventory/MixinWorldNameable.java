/*
 * Lets the game's IWorldNameable act as the client API's WorldNameable by casting the game's
 * display name text component to the API Text. Failures are handed to c.a when it is non-null and
 * then rethrown unchanged.
 */
package dev.welsario.clientapi.mixin.inventory;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.text.Text;
import dev.welsario.clientapi.world.WorldNameable;

import java.util.function.Consumer;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.IWorldNameable;

import org.spongepowered.asm.mixin.Mixin;

import unnamed.c;

@Mixin(IWorldNameable.class)
public interface MixinWorldNameable extends WorldNameable {

	ITextComponent shadow$getDisplayName();

	default Text getDisplayName() {
		try {
			try {
				// Works only when the returned component also implements Text; otherwise the
				// ClassCastException follows the catch path.
				return (Text) ClientUtil.cast(shadow$getDisplayName());
			} catch (Throwable e) {
				Throwable error = e;
				if (error != null) {
					Object handler = c.a;
					if (handler != null) {
						((Consumer) handler).accept(error);
					}
				}
				throw error;
			}
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
