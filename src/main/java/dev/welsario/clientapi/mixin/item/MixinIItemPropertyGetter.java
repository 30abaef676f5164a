/*
 * Makes the game's IItemPropertyGetter callable as the client API's ItemProperty. The API apply
 * casts its stack, world and holder to game types and calls the game apply, returning its float as
 * is. Failures go to c.a when it is non-null and are then rethrown.
 */
package dev.welsario.clientapi.mixin.item;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.item.ItemProperty;

import java.util.function.Consumer;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;

import unnamed.c;

@Mixin(IItemPropertyGetter.class)
public interface MixinIItemPropertyGetter extends ItemProperty {

	float apply(ItemStack stack, World world, EntityLivingBase holding);

	@Override
	default float apply(dev.welsario.clientapi.item.ItemStack stack, dev.welsario.clientapi.world.World world, dev.welsario.clientapi.entity.EntityLivingBase holding) {
		try {
			try {
				// All three arguments are cast, and those game types make Java pick the game apply
				// rather than recurse into this default method.
				return apply((ItemStack) ClientUtil.cast(stack), (World) ClientUtil.cast(world),
						(EntityLivingBase) ClientUtil.cast(holding));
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
