/*
 * Makes the game's ICondition extend the API Condition. getPredicate converts the API container
 * with ClientUtil.cast, asks the game method for its predicate, and returns that same predicate
 * under the API type. Failures go to ErrorHandler.handler when one is set and are then rethrown
 * unchanged.
 */
package dev.welsario.clientapi.mixin.renderer.block.model.multipart;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.block.state.BlockState;
import dev.welsario.clientapi.renderer.block.model.multipart.Condition;

import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.multipart.ICondition;

import org.spongepowered.asm.mixin.Mixin;

import unnamed.ErrorHandler;

@Mixin(ICondition.class)
public interface MixinICondition extends Condition {
	Predicate<IBlockState> shadow$getPredicate(BlockStateContainer container);

	@SuppressWarnings("unchecked")
	default Predicate<BlockState> getPredicate(dev.welsario.clientapi.block.state.BlockStateContainer container) {
		try {
			// The raw Predicate step is required because Predicate of IBlockState and Predicate of
			// BlockState are not convertible; no wrapper is made, so the predicate will cast
			// whatever API state it is given to IBlockState when tested.
			return (Predicate<BlockState>) (Predicate) shadow$getPredicate((BlockStateContainer) ClientUtil.cast(container));
		} catch (Throwable e) {
			// hand the error to the global handler, if one is set, then rethrow it unchanged
			Object errorHandler = ErrorHandler.handler;
			if (errorHandler != null) {
				((Consumer<Throwable>) errorHandler).accept(e);
			}
			throw rethrow$(e);
		}
	}

	// rethrows the throwable without having to declare it
	@SuppressWarnings("unchecked")
	static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The unchecked cast is erased, so the original throwable propagates even if it is a
		// checked exception.
		throw (T) thrown;
	}
}
