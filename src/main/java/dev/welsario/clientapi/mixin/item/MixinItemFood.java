/*
 * Makes the game's food item usable as the client API's ItemFood. getHealAmount and
 * getSaturationModifier cast the API stack to a game ItemStack and return the game's int or float
 * unchanged. Failures go to c.a when it is non-null and are then rethrown.
 */
package dev.welsario.clientapi.mixin.item;

import dev.welsario.clientapi.ClientUtil;

import java.util.function.Consumer;

import net.minecraft.cristalix.item.ItemFood;
import net.minecraft.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;

import unnamed.c;

@Mixin(ItemFood.class)
public interface MixinItemFood extends dev.welsario.clientapi.item.ItemFood {

	/**
	 * Declared with the game ItemStack so the default methods below can reach the game's own
	 * values.
	 */
	int shadow$getHealAmount(ItemStack item);

	float shadow$getSaturationModifier(ItemStack item);

	default int getHealAmount(dev.welsario.clientapi.item.ItemStack item) {
		try {
			try {
				// No range check is done here; the heal amount comes straight from the game
				// method.
				return shadow$getHealAmount((ItemStack) ClientUtil.cast(item));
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

	default float getSaturationModifier(dev.welsario.clientapi.item.ItemStack item) {
		try {
			try {
				return shadow$getSaturationModifier((ItemStack) ClientUtil.cast(item));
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
