package dev.welsario.clientapi.impl.event.entity;

import dev.welsario.clientapi.entity.EntityLivingBase;
import lombok.Getter;

@Getter
public final class LivingUpdate implements dev.welsario.clientapi.event.entity.LivingUpdate {

	/**
	 * Shared singleton; holding a reference past dispatch sees later entities' data.
	 */
	public static final LivingUpdate INSTANCE = new LivingUpdate();

	/**
	 * Overwritten by each setup call, so it is valid only during the current dispatch.
	 */
	private EntityLivingBase entity;

	// Reuses the single shared instance instead of allocating a new event each time
	public static LivingUpdate setup(EntityLivingBase entity) {
		LivingUpdate instance = INSTANCE;
		instance.entity = entity;
		return instance;
	}

	private LivingUpdate() {}
}
