/*
 * Reuses one cancellable camera orientation event, storing the frame's partial tick value and
 * clearing cancellation on each setup call.
 */
package dev.welsario.clientapi.impl.event.render;

import dev.welsario.clientapi.impl.event.BaseCancellable;

public final class OrientCamera extends BaseCancellable implements dev.welsario.clientapi.event.render.OrientCamera {

	private static final OrientCamera INSTANCE = new OrientCamera();
	private float partialTicks;

	public static OrientCamera setup(float partialTicks) {
		OrientCamera INSTANCE = OrientCamera.INSTANCE;
		INSTANCE.partialTicks = partialTicks;
		// Cleared each time so a cancel from the last frame does not persist.
		INSTANCE.setCancelled(false);
		return INSTANCE;
	}

	private OrientCamera() {
	}

	@Override
	public float getPartialTicks() {
		return partialTicks;
	}
}
