/*
 * Builds the handshake packet for a given host, port and connection state.
 */
package ru.oblavan.client.net;

import net.minecraft.network.EnumConnectionState;
import net.minecraft.network.handshake.client.C00Handshake;

public interface Handshaker {

	C00Handshake createHandshakePacket(String ip, int port, EnumConnectionState state);

}
