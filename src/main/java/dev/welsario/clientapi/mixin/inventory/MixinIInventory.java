/*
 * Exposes the game's IInventory through the client API's Inventory. The getters call the game's
 * slot methods and cast the returned game ItemStack to the API ItemStack. The setters cast API
 * stacks to game stacks and call the game overloads of the same name. Each call reports a failure
 * to c.a when it is non-null and rethrows it unchanged.
 */
package dev.welsario.clientapi.mixin.inventory;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.inventory.Inventory;

import java.util.function.Consumer;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;

import unnamed.c;

@Mixin(IInventory.class)
public interface MixinIInventory extends Inventory {

	/**
	 * Shares its name with the API overload below; Java picks this one when the argument is a game
	 * ItemStack, which is how the default method reaches the game code instead of calling itself.
	 */
	void setInventorySlotContents(int slot, ItemStack item);

	boolean isItemValidForSlot(int slot, ItemStack item);

	ItemStack shadow$getStackInSlot(int slot);

	ItemStack shadow$decrStackSize(int slot, int count);

	ItemStack shadow$removeStackFromSlot(int slot);

	@Override
	default dev.welsario.clientapi.item.ItemStack getStackInSlot(int slot) {
		try {
			try {
				return (dev.welsario.clientapi.item.ItemStack) ClientUtil.cast(shadow$getStackInSlot(slot));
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

	/**
	 * count is passed through as is, with no range check here; the game's decrStackSize decides
	 * what a count larger than the stack does.
	 */
	default dev.welsario.clientapi.item.ItemStack decrStackSize(int slot, int count) {
		try {
			try {
				return (dev.welsario.clientapi.item.ItemStack) ClientUtil.cast(shadow$decrStackSize(slot, count));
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

	default dev.welsario.clientapi.item.ItemStack removeStackFromSlot(int slot) {
		try {
			try {
				return (dev.welsario.clientapi.item.ItemStack) ClientUtil.cast(shadow$removeStackFromSlot(slot));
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

	default void setInventorySlotContents(int slot, dev.welsario.clientapi.item.ItemStack item) {
		try {
			try {
				// The cast to the game ItemStack selects the game overload; without it the call
				// would resolve back to this default method and recurse without end.
				setInventorySlotContents(slot, (ItemStack) ClientUtil.cast(item));
				return;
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

	default boolean isItemValidForSlot(int slot, dev.welsario.clientapi.item.ItemStack item) {
		try {
			try {
				// As above, the game ItemStack type picks the game overload rather than this
				// method.
				return isItemValidForSlot(slot, (ItemStack) ClientUtil.cast(item));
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
