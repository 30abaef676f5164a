/*
 * Wraps a ReloadableResourceManager so that reload listeners added through it can be removed
 * together on dispose. Each listener is wrapped in a ResourceManagerReloadListenerWrapper before
 * the delegate sees it. A map from the caller's listener to its wrapper lets
 * unregisterReloadListener find the object the delegate actually holds. Every other call checks
 * disposal and is forwarded unchanged.
 */
package dev.welsario.clientapi.proxy;

import dev.welsario.clientapi.game.Minecraft;
import dev.welsario.clientapi.renderer.block.model.ModelBlock;
import dev.welsario.clientapi.renderer.block.model.ModelBlockDefinition;
import dev.welsario.clientapi.resource.ReloadableResourceManager;
import dev.welsario.clientapi.resource.Resource;
import dev.welsario.clientapi.resource.ResourceLocation;
import dev.welsario.clientapi.resource.ResourceManagerReloadListener;
import dev.welsario.clientapi.resource.ResourcePack;

import it.unimi.dsi.fastutil.objects.Reference2ObjectOpenHashMap;

import java.io.IOException;
import java.util.List;
import java.util.Map;

final class ProxyingResourceManager extends Disposable implements ReloadableResourceManager {
	/**
	 * Keys are compared by reference, not by equals, so two equal but distinct listeners are
	 * tracked separately.
	 */
	private final Map<ResourceManagerReloadListener, ResourceManagerReloadListener> reloadListeners = new Reference2ObjectOpenHashMap<>();
	private final Minecraft mc;
	private final ReloadableResourceManager delegate;

	@Override
	protected void doDispose() {
		Map<ResourceManagerReloadListener, ResourceManagerReloadListener> reloadListeners = this.reloadListeners;
		// With nothing registered there is nothing to undo, so the resource refresh scheduled
		// below is skipped as well.
		if (reloadListeners.isEmpty()) {
			return;
		}
		ReloadableResourceManager delegate = this.delegate;
		for (ResourceManagerReloadListener wrapper : reloadListeners.values()) {
			delegate.unregisterReloadListener(wrapper);
		}
		reloadListeners.clear();
		// The refresh is requested only after at least one wrapper has been unregistered from the
		// delegate.
		mc.scheduleResourcesRefresh();
	}

	@Override
	public void reloadResources(List<ResourcePack> resourcePacks) {
		checkDispose();
		delegate.reloadResources(resourcePacks);
	}

	@Override
	public void registerReloadListener(ResourceManagerReloadListener reloadListener) {
		checkDispose();
		ResourceManagerReloadListenerWrapper wrapper = new ResourceManagerReloadListenerWrapper(reloadListener);
		// The map entry is stored before the delegate call, so it exists even if that call throws.
		reloadListeners.put(reloadListener, wrapper);
		delegate.registerReloadListener(wrapper);
	}

	@Override
	public void unregisterReloadListener(ResourceManagerReloadListener reloadListener) {
		checkDispose();
		// The delegate holds the wrapper, not the caller's listener, so the value removed from the
		// map is what gets unregistered. An unknown listener is ignored.
		ResourceManagerReloadListener removed = reloadListeners.remove(reloadListener);
		if (removed != null) {
			delegate.unregisterReloadListener(removed);
		}
	}

	@Override
	public ResourceLocation getLocation(String domain, String path) {
		checkDispose();
		return delegate.getLocation(domain, path);
	}

	@Override
	public Resource getResource(ResourceLocation location) throws IOException {
		checkDispose();
		return delegate.getResource(location);
	}

	@Override
	public List<Resource> getAllResources(ResourceLocation location) throws IOException {
		checkDispose();
		return delegate.getAllResources(location);
	}

	@Override
	public boolean resourceExists(ResourceLocation location) {
		checkDispose();
		return delegate.resourceExists(location);
	}

	@Override
	public ModelBlockDefinition loadBlockDefinition(ResourceLocation location) throws IOException {
		checkDispose();
		return delegate.loadBlockDefinition(location);
	}

	@Override
	public ModelBlock loadModelBlock(ResourceLocation location) throws IOException {
		checkDispose();
		return delegate.loadModelBlock(location);
	}

	ProxyingResourceManager(Minecraft mc, ReloadableResourceManager delegate) {
		this.mc = mc;
		this.delegate = delegate;
	}
}
