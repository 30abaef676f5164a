/*
 * Runs tasks through CompletableFuture. When the task class came from a ModClassLoader, each
 * running task's thread is recorded in that loader's threads map and removed when it finishes.
 * Tasks from other loaders go straight to CompletableFuture.runAsync.
 */
package dev.welsario.clientapi.reroute;

import dev.welsario.clientapi.loader.ModClassLoader;
import dev.welsario.clientapi.proxy.LazyModMainProxy;

import java.util.UUID;
import java.util.concurrent.CompletableFuture;

public class CompletableFutureReroute {
	public static CompletableFuture<Void> runAsync(Runnable runnable) {
		ClassLoader classLoader = runnable.getClass().getClassLoader();
		if (classLoader instanceof ModClassLoader) {
			ModClassLoader modClassLoader = (ModClassLoader) classLoader;
			LazyModMainProxy proxy = modClassLoader.getModProxy();
			// Submitting after the mod proxy reports it is not loaded fails at once, before any
			// task is queued.
			if (!proxy.isLoaded())
				throw new IllegalStateException("ModClassLoader already closed!");

			// Register new thread in mod class loader
			UUID mark = UUID.randomUUID();
			return CompletableFuture.runAsync(() -> {
				if (!proxy.isLoaded())
					// Mod was unloaded before the task started
					return;
				Thread thread = Thread.currentThread();
				modClassLoader.threads.put(mark, thread);
				try {
					runnable.run();
				} finally {
					modClassLoader.threads.remove(mark);
				}
			});
		}
		return CompletableFuture.runAsync(runnable);
	}
}
