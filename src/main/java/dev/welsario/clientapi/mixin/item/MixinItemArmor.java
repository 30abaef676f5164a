/*
 * Makes the game's armor item usable as the client API's ItemArmor. getSlot and getMaterial read
 * the game's equipment slot and armor material and cast them to the API types. Any failure is
 * handed to c.a when it is non-null and then rethrown unchanged.
 */
package dev.welsario.clientapi.mixin.item;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.item.ArmorMaterial;

import java.util.function.Consumer;

import net.minecraft.cristalix.item.ItemArmor;
import net.minecraft.inventory.EntityEquipmentSlot;

import org.spongepowered.asm.mixin.Mixin;

import unnamed.c;

@Mixin(ItemArmor.class)
public interface MixinItemArmor extends dev.welsario.clientapi.item.ItemArmor {
	EntityEquipmentSlot getEquipmentSlot();

	net.minecraft.item.ItemArmor.ArmorMaterial getArmorMaterial();

	default dev.welsario.clientapi.inventory.EntityEquipmentSlot getSlot() {
		try {
			try {
				// The game slot value must also be an API EntityEquipmentSlot, or the cast throws
				// and takes the catch path.
				return (dev.welsario.clientapi.inventory.EntityEquipmentSlot) ClientUtil.cast(getEquipmentSlot());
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

	default ArmorMaterial getMaterial() {
		try {
			try {
				// The same rule holds here: the game ArmorMaterial must also be an API
				// ArmorMaterial.
				return (ArmorMaterial) ClientUtil.cast(getArmorMaterial());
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
