/*
 * Makes the game's IBlockColor extend the API BlockColor. colorMultiplier converts the state,
 * block access and position to game types with ClientUtil.cast, passes tintIndex through
 * untouched, and returns the game's int color as is. A throwable from the conversion or the call
 * reaches ErrorHandler.handler when set and is rethrown unchanged.
 */
package dev.welsario.clientapi.mixin.renderer.color;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.block.state.BlockState;
import dev.welsario.clientapi.renderer.color.BlockColor;
import dev.welsario.clientapi.world.BlockAccess;

import java.util.function.Consumer;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.color.IBlockColor;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

import org.spongepowered.asm.mixin.Mixin;

import unnamed.ErrorHandler;

@Mixin(IBlockColor.class)
public interface MixinIBlockColor extends BlockColor {
	/**
	 * Shadow of the game's colorMultiplier; the API method with the same name calls this one.
	 */
	int shadow$colorMultiplier(IBlockState state, IBlockAccess blockAccess, BlockPos pos, int tintIndex);

	@Override
	@SuppressWarnings("unchecked")
	default int colorMultiplier(BlockState state, BlockAccess blockAccess, dev.welsario.clientapi.math.BlockPos pos, int tintIndex) {
		try {
			// The result is returned without any change, so the API sees exactly the int the game
			// method produces for that tint index.
			return shadow$colorMultiplier((IBlockState) ClientUtil.cast(state), (IBlockAccess) ClientUtil.cast(blockAccess), (BlockPos) ClientUtil.cast(pos), tintIndex);
		} catch (Throwable e) {
			// hand the error to the global handler, if one is set, then rethrow it unchanged
			Object errorHandler = ErrorHandler.handler;
			// A handler that throws replaces the original exception.
			if (errorHandler != null) {
				((Consumer<Throwable>) errorHandler).accept(e);
			}
			throw rethrow$(e);
		}
	}

	// rethrows the throwable without having to declare it
	@SuppressWarnings("unchecked")
	static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
