/*
 * Makes the game's sword item usable as the client API's ItemSword by casting the game's tool
 * material to the API ToolMaterial. A failure is handed to c.a when it is non-null and then
 * rethrown unchanged.
 */
package dev.welsario.clientapi.mixin.item;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.item.ToolMaterial;

import java.util.function.Consumer;

import net.minecraft.cristalix.item.ItemSword;
import net.minecraft.item.Item;

import org.spongepowered.asm.mixin.Mixin;

import unnamed.c;

@Mixin(ItemSword.class)
public interface MixinItemSword extends dev.welsario.clientapi.item.ItemSword {

	Item.ToolMaterial shadow$getToolMaterial();

	default ToolMaterial getToolMaterial() {
		try {
			try {
				// The game material must also be an API ToolMaterial, or the cast throws and takes
				// the catch path.
				return (ToolMaterial) ClientUtil.cast(shadow$getToolMaterial());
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
