/*
 * Holds the data for one name label render in a single reused event. Setup overwrites every field
 * and clears cancellation. Listeners then read the position, viewer angles and flags, and may
 * replace the displayed name.
 */
package dev.welsario.clientapi.impl.event.render;

import dev.welsario.clientapi.impl.event.BaseCancellable;

public final class NameTemplateRender extends BaseCancellable implements dev.welsario.clientapi.event.render.NameTemplateRender {

	private static final NameTemplateRender INSTANCE = new NameTemplateRender();
	private Object entity;
	private String name;
	private float x, y, z;
	private int verticalShift;
	private float viewerYaw, viewerPitch;
	private boolean thirdPersonFrontal, sneaking;

	public static NameTemplateRender setup(Object entity, String name,
							float x, float y, float z, int verticalShift,
							float viewerYaw, float viewerPitch, boolean thirdPersonFrontal, boolean sneaking) {
		// A reference kept past the next setup call will show the next label's values.
		NameTemplateRender evt = INSTANCE;
		evt.entity = entity;
		evt.name = name;
		evt.x = x;
		evt.y = y;
		evt.z = z;
		evt.verticalShift = verticalShift;
		evt.viewerYaw = viewerYaw;
		evt.viewerPitch = viewerPitch;
		evt.thirdPersonFrontal = thirdPersonFrontal;
		evt.sneaking = sneaking;
		// Done after the fields are set, so a cancel from the previous label cannot carry over to
		// this one.
		evt.setCancelled(false);
		return evt;
	}

	private NameTemplateRender() {
	}

	@Override
	public Object getEntity() {
		return entity;
	}

	@Override
	public float getX() {
		return x;
	}

	@Override
	public float getY() {
		return y;
	}

	@Override
	public float getZ() {
		return z;
	}

	@Override
	public int getVerticalShift() {
		return verticalShift;
	}

	@Override
	public float getViewerYaw() {
		return viewerYaw;
	}

	@Override
	public float getViewerPitch() {
		return viewerPitch;
	}

	@Override
	public boolean isThirdPersonFrontal() {
		return thirdPersonFrontal;
	}

	@Override
	public boolean isSneaking() {
		return sneaking;
	}

	@Override
	public String getName() {
		return name;
	}

	/**
	 * Listeners change the label text here; the new value lasts only until the next setup call
	 * overwrites it.
	 */
	@Override
	public void setName(String name) {
		this.name = name;
	}
}
