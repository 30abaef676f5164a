/*
 * A cancellable event for a sleeping living entity's rotation. One shared private instance is
 * refilled by setup on each firing, so no new object is made per call.
 */
package dev.welsario.clientapi.impl.event.render;

import dev.welsario.clientapi.entity.EntityLivingBase;
import dev.welsario.clientapi.impl.event.BaseCancellable;

public final class EntitySleepingRotate extends BaseCancellable implements dev.welsario.clientapi.event.render.EntitySleepingRotate {

	private static final EntitySleepingRotate INSTANCE = new EntitySleepingRotate();
	private EntityLivingBase entity;
	private float ageInTicks;
	private float rotationYaw;
	private float partialTicks;

	/**
	 * Overwrites every field of the shared instance and returns it. A reference kept from an
	 * earlier call will then show the new values, so each event must be finished before the next
	 * setup.
	 */
	public static EntitySleepingRotate setup(EntityLivingBase entity, float ageInTicks, float rotationYaw, float partialTicks) {
		EntitySleepingRotate instance = INSTANCE;
		instance.entity = entity;
		instance.ageInTicks = ageInTicks;
		instance.rotationYaw = rotationYaw;
		instance.partialTicks = partialTicks;
		// Clears any cancellation left over from the previous use, so each firing starts
		// uncancelled.
		instance.setCancelled(false);
		return instance;
	}

	private EntitySleepingRotate() {
	}

	@Override
	public EntityLivingBase getEntity() {
		return entity;
	}

	@Override
	public float getAgeInTicks() {
		return ageInTicks;
	}

	@Override
	public float getRotationYaw() {
		return rotationYaw;
	}

	@Override
	public float getPartialTicks() {
		return partialTicks;
	}
}
