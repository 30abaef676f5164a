/*
 * Makes the game's IReloadableResourceManager extend the API ReloadableResourceManager. Both
 * default methods take an API reload listener, convert it with ClientUtil.cast to the game
 * listener type and hand it to the game's register or unregister method. Errors in either step go
 * to ErrorHandler.handler when one is set and are then rethrown unchanged.
 */
package dev.welsario.clientapi.mixin.resource;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.resource.ReloadableResourceManager;
import dev.welsario.clientapi.resource.ResourceManagerReloadListener;

import java.util.function.Consumer;

import net.minecraft.client.resources.IReloadableResourceManager;
import net.minecraft.client.resources.IResourceManagerReloadListener;

import org.spongepowered.asm.mixin.Mixin;

import unnamed.ErrorHandler;

@Mixin(IReloadableResourceManager.class)
public interface MixinIReloadableResourceManager extends ReloadableResourceManager {

	/**
	 * Game method, selected over the API overload by its IResourceManagerReloadListener parameter
	 * type.
	 */
	void registerReloadListener(IResourceManagerReloadListener listener);

	void unregisterReloadListener(IResourceManagerReloadListener listener);

	@Override
	@SuppressWarnings("unchecked")
	default void registerReloadListener(ResourceManagerReloadListener reloadListener) {
		try {
			// The converted object, not a new wrapper, is what the game stores, so unregistering
			// later must pass a listener that converts to that same object.
			registerReloadListener((IResourceManagerReloadListener) ClientUtil.cast(reloadListener));
		} catch (Throwable e) {
			// hand the error to the global handler, if one is set, then rethrow it unchanged
			Object errorHandler = ErrorHandler.handler;
			if (errorHandler != null) {
				((Consumer<Throwable>) errorHandler).accept(e);
			}
			throw rethrow$(e);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	default void unregisterReloadListener(ResourceManagerReloadListener reloadListener) {
		try {
			// Mirrors the register method above with the same conversion.
			unregisterReloadListener((IResourceManagerReloadListener) ClientUtil.cast(reloadListener));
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
		throw (T) thrown;
	}
}
