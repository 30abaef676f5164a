/*
 * Makes the game's IResourceManager extend the API ResourceManager. The default methods cast API
 * resource locations through Object to the game class, call the game lookup methods, and return
 * the results cast back to API types without copying them. getLocation builds a new game
 * ResourceLocation. Every throwable is passed to ErrorHandler.handler when set and rethrown
 * unchanged, so callers still see an IOException from a lookup.
 */
package dev.welsario.clientapi.mixin.resource;

import dev.welsario.clientapi.resource.Resource;
import dev.welsario.clientapi.resource.ResourceManager;

import java.io.IOException;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.resources.IResource;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;

import unnamed.ErrorHandler;

@Mixin(IResourceManager.class)
public interface MixinIResourceManager extends ResourceManager {
	IResource getResourceOrNull(ResourceLocation location) throws IOException;

	List<IResource> getAllResources(ResourceLocation location) throws IOException;

	@Override
	@SuppressWarnings("unchecked")
	default dev.welsario.clientapi.resource.ResourceLocation getLocation(String domain, String path) {
		try {
			// A fresh game ResourceLocation is built from the domain and path, then returned as
			// the API type; this relies on the game class also being an API ResourceLocation at
			// runtime.
			return (dev.welsario.clientapi.resource.ResourceLocation) (Object) new ResourceLocation(domain, path);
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
	default Resource getResource(dev.welsario.clientapi.resource.ResourceLocation resourceLocation) throws IOException {
		try {
			// Whatever getResourceOrNull returns is cast as is; a null result passes through the
			// cast unchanged.
			return (Resource) getResourceOrNull((ResourceLocation) (Object) resourceLocation);
		} catch (Throwable e) {
			Object errorHandler = ErrorHandler.handler;
			if (errorHandler != null) {
				((Consumer<Throwable>) errorHandler).accept(e);
			}
			throw rethrow$(e);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	default List<Resource> getAllResources(dev.welsario.clientapi.resource.ResourceLocation resourceLocation) throws IOException {
		try {
			// The raw List step is needed because the two generic list types are not convertible;
			// the same list is returned, so its elements are not checked until read.
			return (List<Resource>) (List) getAllResources((ResourceLocation) (Object) resourceLocation);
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
