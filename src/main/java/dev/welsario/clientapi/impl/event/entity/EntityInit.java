/*
 * Immutable event holding the entity being initialised; Lombok generates its one-argument
 * constructor and getter.
 */
package dev.welsario.clientapi.impl.event.entity;

import dev.welsario.clientapi.entity.Entity;
import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public final class EntityInit implements dev.welsario.clientapi.event.entity.EntityInit {

	private final Entity entity;
}
