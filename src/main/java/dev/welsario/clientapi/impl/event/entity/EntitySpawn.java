/*
 * Immutable event holding the spawning entity; Lombok generates its one-argument constructor and
 * getter.
 */
package dev.welsario.clientapi.impl.event.entity;

import dev.welsario.clientapi.entity.Entity;
import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public final class EntitySpawn implements dev.welsario.clientapi.event.entity.EntitySpawn {

	private final Entity entity;
}
