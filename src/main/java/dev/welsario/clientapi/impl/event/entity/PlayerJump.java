/*
 * Jump event for the local player, cancellable through BaseCancellable, with a Lombok-generated
 * one-argument constructor and player getter.
 */
package dev.welsario.clientapi.impl.event.entity;

import dev.welsario.clientapi.entity.EntityPlayerSP;
import dev.welsario.clientapi.impl.event.BaseCancellable;
import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public final class PlayerJump extends BaseCancellable implements dev.welsario.clientapi.event.entity.PlayerJump {

	private final EntityPlayerSP player;
}
