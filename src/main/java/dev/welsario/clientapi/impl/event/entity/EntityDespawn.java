/*
 * Immutable event holding the despawning entity; Lombok generates its one-argument constructor and
 * getter.
 */
package dev.welsario.clientapi.impl.event.entity;

import dev.welsario.clientapi.entity.Entity;
import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public final class EntityDespawn implements dev.welsario.clientapi.event.entity.EntityDespawn {

	private final Entity entity;
}
