/*
 * Cancellable travel event backed by one shared instance; setup overwrites entity and x, y, z,
 * clears cancelled, then returns that same object.
 */
package dev.welsario.clientapi.impl.event.entity;

import dev.welsario.clientapi.entity.Entity;
import lombok.Getter;
import lombok.Setter;

@Getter
public final class Travel implements dev.welsario.clientapi.event.entity.Travel {

	private static final Travel INSTANCE = new Travel();

	private Entity entity;
	@Setter
	private float x;
	@Setter
	private float y;
	@Setter
	private float z;
	@Setter
	private boolean cancelled;

	// Reuses the single shared instance instead of allocating a new event each time
	public static Travel setup(Entity entity, float x, float y, float z) {
		Travel instance = INSTANCE;
		instance.entity = entity;
		instance.x = x;
		instance.y = y;
		instance.z = z;
		// Clears any cancel left over from the previous use of the shared instance.
		instance.cancelled = false;
		return instance;
	}

	private Travel() {}
}
