/*
 * Sprint event where the player is fixed, while handlers may overwrite the sprinting flag passed
 * to the constructor.
 */
package dev.welsario.clientapi.impl.event.entity;

import dev.welsario.clientapi.entity.EntityPlayerSP;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
public final class PlayerSprint implements dev.welsario.clientapi.event.entity.PlayerSprint {

	private final EntityPlayerSP player;
	private boolean sprinting;
}
