/*
 * Left-click event on an entity, with cancel state inherited from BaseCancellable and a
 * Lombok-generated constructor and entity getter.
 */
package dev.welsario.clientapi.impl.event.entity;

import dev.welsario.clientapi.entity.Entity;
import dev.welsario.clientapi.impl.event.BaseCancellable;
import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public final class EntityLeftClick extends BaseCancellable implements dev.welsario.clientapi.event.entity.EntityLeftClick {

	private final Entity entity;
}
