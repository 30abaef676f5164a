/*
 * Immutable event holding an old and a new int; unlike its siblings, each change builds a fresh
 * object.
 */
package dev.welsario.clientapi.impl.event.render;

public final class ScaleChange implements dev.welsario.clientapi.event.render.ScaleChange {
	private final int old;
	private final int _new;

	public ScaleChange(int old, int _new) {
		this.old = old;
		this._new = _new;
	}

	@Override
	public int getOld() {
		return old;
	}

	@Override
	public int getNew() {
		return _new;
	}
}
