/*
 * Wraps a mod's entry point so that load hands the mod a per-mod ModClientApi and unload tears
 * everything down. load must run before unload, since unload disposes the api that load stored.
 */
package dev.welsario.clientapi.proxy;

import dev.welsario.clientapi.ClientApi;
import dev.welsario.clientapi.Side;
import dev.welsario.clientapi.entry.ModMain;
import dev.welsario.clientapi.event.Listener;
import dev.welsario.clientapi.loader.ModClassLoader;

import lombok.RequiredArgsConstructor;

import net.minecraft.client.Minecraft;

import org.apache.logging.log4j.Logger;

@RequiredArgsConstructor
public final class ModMainProxy implements ModMain {
	private static final Logger log = Minecraft.LOGGER;
	private final Side side;
	private final ModMain delegate;
	private ModClientApi clientApi;
	public String id;

	@Override
	public void load(ClientApi clientApi) {
		ModClientApi proxy = this.clientApi = new ModClientApi(side, clientApi, delegate);
		// A main class that is also a Listener is added to the proxy's event bus as a known
		// listener, so that bus accepts handlers registered for it.
		if (delegate instanceof Listener) {
			proxy.eventBus.addListener((Listener) delegate);
		}
		delegate.load(proxy);
	}

	@Override
	public void unload() {
		// The mod class must come from a ModClassLoader; otherwise this cast throws before any
		// cleanup runs.
		ModClassLoader loader = (ModClassLoader) delegate.getClass().getClassLoader();
		loader.ensureOpen();
		// The nested finally blocks make API disposal and loader cleanup run even if the mod's
		// unload throws. closeMod runs even if disposeLoader fails.
		try {
			delegate.unload();
		} finally {
			try {
				clientApi.dispose();
			} finally {
				// Failures while releasing the loader are only logged
				try {
					try {
						disposeLoader(loader);
					} finally {
						loader.closeMod();
					}
				} catch (Exception ex) {
					log.error("Could not close mod loader", ex);
				}
			}
		}
	}

	private static void disposeLoader(ModClassLoader loader) {
		// A loader without a protocol registry has nothing to release here.
		ProtocolRegistry protocolRegistry = (ProtocolRegistry) loader.protocolRegistry;
		if (protocolRegistry != null) {
			protocolRegistry.dispose();
		}
	}
}
