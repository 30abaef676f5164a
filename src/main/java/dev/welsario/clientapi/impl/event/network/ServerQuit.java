/*
 * Immutable event holding the Text reason; Lombok generates its getter and constructor.
 */
package dev.welsario.clientapi.impl.event.network;

import dev.welsario.clientapi.text.Text;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public final class ServerQuit implements dev.welsario.clientapi.event.network.ServerQuit {
	private final Text reason;
}
