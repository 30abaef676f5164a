/*
 * Immutable event pairing an entity with the data parameter that changed; Lombok generates the
 * two-argument constructor and getters.
 */
package dev.welsario.clientapi.impl.event.entity;

import dev.welsario.clientapi.entity.DataParameter;
import dev.welsario.clientapi.entity.Entity;
import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public final class EntityDataChange implements dev.welsario.clientapi.event.entity.EntityDataChange {

	private final Entity entity;
	private final DataParameter<?> parameter;
}
