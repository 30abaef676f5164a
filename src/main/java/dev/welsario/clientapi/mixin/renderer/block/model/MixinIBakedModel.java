/*
 * Makes the game's IBakedModel extend the API BakedModel through default methods that take and
 * return API types. Each one converts its arguments to game types with ClientUtil.cast or a plain
 * cast, calls the matching game method declared abstract here, and hands back the result as the
 * API type. Any throwable is first passed to the consumer in ErrorHandler.handler when that field
 * is non-null, then rethrown unchanged through rethrow$.
 */
package dev.welsario.clientapi.mixin.renderer.block.model;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.block.state.BlockState;
import dev.welsario.clientapi.renderer.block.model.BakedModel;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.EnumFacing;

import org.spongepowered.asm.mixin.Mixin;

import unnamed.ErrorHandler;

@Mixin(IBakedModel.class)
public interface MixinIBakedModel extends BakedModel {

	List<BakedQuad> getQuads(IBlockState state, EnumFacing side, long rand);

	boolean hasQuads(IBlockState state, EnumFacing side, long rand);

	/**
	 * Given a shadow$ prefix because the API getParticleTexture also takes no arguments, and Java
	 * forbids two methods that differ only in return type.
	 */
	TextureAtlasSprite shadow$getParticleTexture();

	/**
	 * Prefixed for the same reason as shadow$getParticleTexture: the API getItemCameraTransforms
	 * has the same empty parameter list.
	 */
	ItemCameraTransforms shadow$getItemCameraTransforms();

	@SuppressWarnings("unchecked")
	default List<dev.welsario.clientapi.renderer.block.model.BakedQuad> getQuads(BlockState blockState, dev.welsario.clientapi.util.EnumFacing enumFacing, long rand) {
		try {
			// The raw List step is needed because List of game quads cannot be cast straight to
			// List of API quads; the list and its elements are returned unconverted, so a wrong
			// element type only shows when a caller reads one.
			return (List<dev.welsario.clientapi.renderer.block.model.BakedQuad>) (List) getQuads((IBlockState) ClientUtil.cast(blockState), (EnumFacing) ClientUtil.cast(enumFacing), rand);
		} catch (Throwable e) {
			// hand the error to the global handler, if one is set, then rethrow it unchanged
			Object errorHandler = ErrorHandler.handler;
			// If the handler itself throws, that exception propagates instead and the rethrow
			// below is not reached.
			if (errorHandler != null) {
				((Consumer<Throwable>) errorHandler).accept(e);
			}
			// rethrow$ never returns; its RuntimeException return type only lets this be written
			// as a throw, so the compiler sees no fall-through, while the caught throwable leaves
			// as itself.
			throw rethrow$(e);
		}
	}

	@SuppressWarnings("unchecked")
	default boolean hasQuads(BlockState blockState, dev.welsario.clientapi.util.EnumFacing enumFacing, long rand) {
		try {
			// The catch also covers a failure in ClientUtil.cast, not only in the game method.
			return hasQuads((IBlockState) ClientUtil.cast(blockState), (EnumFacing) ClientUtil.cast(enumFacing), rand);
		} catch (Throwable e) {
			Object errorHandler = ErrorHandler.handler;
			if (errorHandler != null) {
				((Consumer<Throwable>) errorHandler).accept(e);
			}
			throw rethrow$(e);
		}
	}

	@SuppressWarnings("unchecked")
	default dev.welsario.clientapi.renderer.texture.TextureAtlasSprite getParticleTexture() {
		try {
			return (dev.welsario.clientapi.renderer.texture.TextureAtlasSprite) ClientUtil.cast(shadow$getParticleTexture());
		} catch (Throwable e) {
			Object errorHandler = ErrorHandler.handler;
			if (errorHandler != null) {
				((Consumer<Throwable>) errorHandler).accept(e);
			}
			throw rethrow$(e);
		}
	}

	@SuppressWarnings("unchecked")
	default dev.welsario.clientapi.render.model.ItemCameraTransforms getItemCameraTransforms() {
		try {
			return (dev.welsario.clientapi.render.model.ItemCameraTransforms) ClientUtil.cast(shadow$getItemCameraTransforms());
		} catch (Throwable e) {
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
		// T is inferred as RuntimeException at each call site, so no throws clause is required;
		// the cast is erased and performs no runtime check.
		throw (T) thrown;
	}
}
