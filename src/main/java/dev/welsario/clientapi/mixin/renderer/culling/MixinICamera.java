package dev.welsario.clientapi.mixin.renderer.culling;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.renderer.culling.Camera;

import java.util.function.Consumer;

import net.minecraft.client.renderer.culling.ICamera;
import net.minecraft.util.math.AxisAlignedBB;

import org.spongepowered.asm.mixin.Mixin;

import unnamed.ErrorHandler;

@Mixin(ICamera.class)
public interface MixinICamera extends Camera {
	/**
	 * Game overload taking the game bounding box; the API overload below forwards to it.
	 */
	boolean isBoundingBoxInFrustum(AxisAlignedBB aabb);

	@SuppressWarnings("unchecked")
	default boolean isBoundingBoxInFrustum(dev.welsario.clientapi.math.AxisAlignedBB aabb) {
		try {
			// The API box must be convertible by ClientUtil.cast into the game box, or the cast
			// throws and is reported below.
			return isBoundingBoxInFrustum((AxisAlignedBB) ClientUtil.cast(aabb));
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
		throw (T) thrown;
	}
}
