/*
 * Immutable event pairing a channel name with its Netty payload buffer; Lombok generates the
 * getters and a constructor taking channel, then data.
 */
package dev.welsario.clientapi.impl.event.network;

import io.netty.buffer.ByteBuf;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public final class PluginMessage implements dev.welsario.clientapi.event.network.PluginMessage {
	 private final String channel;
	 private final ByteBuf data;
}
