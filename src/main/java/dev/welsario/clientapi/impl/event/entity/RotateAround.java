package dev.welsario.clientapi.impl.event.entity;

import dev.welsario.clientapi.entity.Entity;
import lombok.Getter;
import lombok.Setter;

@Getter
public final class RotateAround implements dev.welsario.clientapi.event.entity.RotateAround {

	/**
	 * Shared singleton; every setup call overwrites all five fields.
	 */
	private static final RotateAround INSTANCE = new RotateAround();

	private Entity entity;
	private float oldYaw;
	private float oldPitch;
	@Setter
	private float newYaw;
	@Setter
	private float newPitch;

	// The event counts as cancelled when the rotation is left unchanged
	@Override
	public boolean isCancelled() {
		// Exact float comparison, so a change back to the same values also reads as cancelled.
		return newYaw == oldYaw && newPitch == oldPitch;
	}

	// Any call resets the new rotation to the old one, regardless of the flag
	@Override
	public void setCancelled(boolean cancelled) {
		// Passing false still discards the new rotation; there is no way to uncancel.
		newYaw = oldYaw;
		newPitch = oldPitch;
	}

	// Reuses the single shared instance instead of allocating a new event each time
	public static RotateAround setup(Entity entity, float oldYaw, float oldPitch, float newYaw, float newPitch) {
		RotateAround instance = INSTANCE;
		instance.entity = entity;
		instance.oldYaw = oldYaw;
		instance.oldPitch = oldPitch;
		instance.newYaw = newYaw;
		instance.newPitch = newPitch;
		return instance;
	}

	private RotateAround() {}
}
