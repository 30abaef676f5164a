/*
 * Carries one entity and its three coordinates into a cancellable render event; each instance is
 * built fresh and is never changed after construction.
 */
package dev.welsario.clientapi.impl.event.render;

import dev.welsario.clientapi.entity.Entity;
import dev.welsario.clientapi.impl.event.BaseCancellable;
import lombok.AllArgsConstructor;

/**
 * Lombok orders the generated constructor's parameters as the fields are declared: entity, x, y,
 * z.
 */
@AllArgsConstructor
public class EntityRender extends BaseCancellable implements dev.welsario.clientapi.event.render.EntityRender {

	private final Entity entity;
	private final double x, y, z;

	@Override
	public Entity getEntity() {
		return entity;
	}

	@Override
	public double getX() {
		return x;
	}

	@Override
	public double getY() {
		return y;
	}

	@Override
	public double getZ() {
		return z;
	}
}
