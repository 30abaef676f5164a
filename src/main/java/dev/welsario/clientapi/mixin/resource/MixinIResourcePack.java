/*
 * Makes the game's IResourcePack extend the API ResourcePack. Its two default methods cast an API
 * resource location through Object to the game class and forward to the game methods of the same
 * name, which Java tells apart by parameter type. Throwables go to ErrorHandler.handler when one
 * is set and are then rethrown unchanged.
 */
package dev.welsario.clientapi.mixin.resource;

import dev.welsario.clientapi.resource.ResourcePack;

import java.io.IOException;
import java.io.InputStream;
import java.util.function.Consumer;

import net.minecraft.client.resources.IResourcePack;
import net.minecraft.util.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;

import unnamed.ErrorHandler;

@Mixin(IResourcePack.class)
public interface MixinIResourcePack extends ResourcePack {
	InputStream getInputStream(ResourceLocation location) throws IOException;

	boolean resourceExists(ResourceLocation location);

	@SuppressWarnings("unchecked")
	default InputStream getInputStream(dev.welsario.clientapi.resource.ResourceLocation resourceLocation) throws IOException {
		try {
			// The stream from the game pack is returned directly, so closing it stays the caller's
			// job; an IOException is rethrown as the same IOException.
			return getInputStream((ResourceLocation) (Object) resourceLocation);
		} catch (Throwable e) {
			// hand the error to the global handler, if one is set, then rethrow it unchanged
			Object errorHandler = ErrorHandler.handler;
			if (errorHandler != null) {
				((Consumer<Throwable>) errorHandler).accept(e);
			}
			throw rethrow$(e);
		}
	}

	@SuppressWarnings("unchecked")
	default boolean resourceExists(dev.welsario.clientapi.resource.ResourceLocation resourceLocation) {
		try {
			// A location that is not also a game ResourceLocation makes the cast fail with
			// ClassCastException, which the catch hands to the handler like any other error.
			return resourceExists((ResourceLocation) (Object) resourceLocation);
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
		// Because T is erased, this throws the given throwable itself, whatever its type.
		throw (T) thrown;
	}
}
