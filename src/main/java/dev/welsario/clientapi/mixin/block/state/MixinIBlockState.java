/*
 * Makes the game's block state type usable as the client API's BlockState. Each default method
 * converts API arguments to game types, calls the matching abstract shadow$ method and casts the
 * game result back to the API type. When anything inside throws, the throwable is first handed to
 * c.a if that field is non-null. It is then rethrown unchanged through rethrow$, so callers see
 * the original exception.
 */
package dev.welsario.clientapi.mixin.block.state;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.block.Block;
import dev.welsario.clientapi.block.properties.Property;
import dev.welsario.clientapi.block.state.BlockState;

import java.util.function.Consumer;

import net.minecraft.block.BlockBase;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;

import org.spongepowered.asm.mixin.Mixin;

import unnamed.c;

/**
 * Applied to IBlockState, so game block states also answer to the BlockState methods declared
 * below.
 */
@Mixin(IBlockState.class)
public interface MixinIBlockState extends BlockState {

	<T extends Comparable<T>> IBlockState shadow$cycleProperty(IProperty<T> property);

	<T extends Comparable<T>, V extends T> IBlockState shadow$withProperty(IProperty<T> property, V value);

	<T extends Comparable<T>> T shadow$getValue(IProperty<T> property);

	BlockBase shadow$getBlock();

	@Override
	default Block getBlock() {
		try {
			try {
				// The cast succeeds only if the returned BlockBase object also implements the API
				// Block; otherwise the ClassCastException takes the catch path below like any
				// other failure.
				return (Block) shadow$getBlock();
			} catch (Throwable e) {
				Throwable error = e;
				if (error != null) {
					// c.a is read afresh on each failure and used as a Consumer of the throwable.
					Object handler = c.a;
					if (handler != null) {
						((Consumer) handler).accept(error);
					}
				}
				// The same throwable is rethrown after c.a has seen it, so reporting it never
				// swallows the failure.
				throw error;
			}
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	@SuppressWarnings("unchecked")
	default <T extends Comparable<T>> T getValue(Property<T> property) {
		try {
			try {
				return shadow$getValue((IProperty<T>) ClientUtil.cast(property));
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

	@SuppressWarnings("unchecked")
	default <T extends Comparable<T>, V extends T> BlockState withProperty(Property<T> property, V value) {
		try {
			try {
				return (BlockState) shadow$withProperty((IProperty<T>) ClientUtil.cast(property), value);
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

	@SuppressWarnings("unchecked")
	default <T extends Comparable<T>> BlockState cycleProperty(Property<T> property) {
		try {
			try {
				return (BlockState) shadow$cycleProperty((IProperty<T>) ClientUtil.cast(property));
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
		// The cast to T is erased, so nothing is checked at run time and checked exceptions pass
		// out of the default methods unchanged; the RuntimeException return type lets callers
		// write throw rethrow$(...) so the compiler sees that branch end.
		throw (T) thrown;
	}

}
