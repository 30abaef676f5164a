/*
 * Package-private RenderEngine that keeps the engine it was built with and extends Disposable,
 * overriding doDispose with an empty body.
 */
package dev.welsario.clientapi.proxy;

import dev.welsario.clientapi.texture.RenderEngine;

final class ProxyingRenderEngine extends Disposable implements RenderEngine {
	private final RenderEngine delegate;

	ProxyingRenderEngine(RenderEngine delegate) {
		this.delegate = delegate;
	}

	@Override
	protected void doDispose() {
	}
}
