/*
 * Wraps a ModelManager so that each getter first calls checkDispose and then forwards to the
 * delegate. getBlockModelShapes instead returns a ProxyingBlockModelShapes built once in the
 * constructor, with this manager passed as its owner. doDispose disposes that wrapper and clears
 * the field.
 */
package dev.welsario.clientapi.proxy;

import dev.welsario.clientapi.renderer.BlockModelShapes;
import dev.welsario.clientapi.renderer.block.model.BakedModel;
import dev.welsario.clientapi.renderer.block.model.ModelManager;
import dev.welsario.clientapi.renderer.block.model.ModelResourceLocation;
import dev.welsario.clientapi.renderer.texture.TextureMap;

final class ProxyingModelManager extends Disposable implements ModelManager {
	private final ModelManager delegate;
	private ProxyingBlockModelShapes modelProvider;

	ProxyingModelManager(ModelManager delegate) {
		this.delegate = delegate;
		modelProvider = new ProxyingBlockModelShapes(this, delegate.getBlockModelShapes());
	}

	@Override
	protected void doDispose() {
		// Disposes the shapes wrapper and drops the reference so it is released along with this
		// manager.
		modelProvider.dispose();
		modelProvider = null;
	}

	@Override
	public BakedModel getModel(ModelResourceLocation location) {
		checkDispose();
		return delegate.getModel(location);
	}

	@Override
	public BakedModel getMissingModel() {
		checkDispose();
		return delegate.getMissingModel();
	}

	@Override
	public TextureMap getTextureMap() {
		checkDispose();
		return delegate.getTextureMap();
	}

	@Override
	public BlockModelShapes getBlockModelShapes() {
		checkDispose();
		return modelProvider;
	}
}
