/*
 * An overlay-render event holding partial ticks and a scaled resolution. A single private instance
 * is refilled by setup and returned on every call.
 */
package dev.welsario.clientapi.impl.event.render;

import dev.welsario.clientapi.render.ScaledResolution;
import lombok.AccessLevel;
import lombok.NoArgsConstructor;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public final class GuiOverlayRender implements dev.welsario.clientapi.event.render.GuiOverlayRender {

	private float partialTicks;
	private ScaledResolution resolution;

	private static final GuiOverlayRender INSTANCE = new GuiOverlayRender();

	/**
	 * Overwrites the shared instance in place, so values read through an earlier returned
	 * reference change too. Unlike the cancellable events, there is no cancel flag to reset here.
	 */
	public static GuiOverlayRender setup(float partialTicks, ScaledResolution resolution) {
		GuiOverlayRender instance = INSTANCE;
		instance.partialTicks = partialTicks;
		instance.resolution = resolution;
		return instance;
	}

	@Override
	public float getPartialTicks() {
		return partialTicks;
	}

	@Override
	public ScaledResolution getResolution() {
		return resolution;
	}
}
