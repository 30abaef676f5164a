/*
 * Makes the game's IResource extend the API Resource. getLocation and getPack call the game
 * getters and return the very same objects under the API types, without converting them. Any
 * throwable, including a failed cast, goes to ErrorHandler.handler when set and is rethrown
 * unchanged.
 */
package dev.welsario.clientapi.mixin.resource;

import dev.welsario.clientapi.resource.Resource;
import dev.welsario.clientapi.resource.ResourcePack;

import java.util.function.Consumer;

import net.minecraft.client.resources.IResource;
import net.minecraft.client.resources.IResourcePack;
import net.minecraft.util.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;

import unnamed.ErrorHandler;

@Mixin(IResource.class)
public interface MixinIResource extends Resource {
	ResourceLocation getResourceLocation();

	IResourcePack getResourcePack();

	@SuppressWarnings("unchecked")
	default dev.welsario.clientapi.resource.ResourceLocation getLocation() {
		try {
			// The game and API ResourceLocation classes are unrelated, so the cast must pass
			// through Object to compile; at runtime it succeeds only if the object is also an API
			// ResourceLocation.
			return (dev.welsario.clientapi.resource.ResourceLocation) (Object) getResourceLocation();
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
	default ResourcePack getPack() {
		try {
			// A direct cast compiles here because both types are interfaces; a null pack passes
			// through as null.
			return (ResourcePack) getResourcePack();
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
