/*
 * Window-resize event backed by one shared instance: setup stores the new resolution on INSTANCE
 * and returns it, so every dispatch reuses the same object.
 */
package dev.welsario.clientapi.impl.event.window;

import dev.welsario.clientapi.render.ScaledResolution;

/**
 * Implementation of {@link dev.welsario.clientapi.event.window.WindowResize}
 */
public final class WindowResize implements dev.welsario.clientapi.event.window.WindowResize {
	public static final WindowResize INSTANCE = new WindowResize();
	private ScaledResolution resolution;

	/**
	 * Overwrites the shared resolution, so any earlier reference to the event reports the newest
	 * value after another call.
	 */
	public static WindowResize setup(ScaledResolution resolution) {
		WindowResize inst = INSTANCE;
		inst.resolution = resolution;
		return inst;
	}

	private WindowResize() {
	}

	@Override
	public ScaledResolution getResolution() {
		return resolution;
	}
}
