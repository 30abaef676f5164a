/*
 * Two named constants, SERVERBOUND and CLIENTBOUND, which registerPacket takes as a packet's
 * direction.
 */
package dev.welsario.clientapi.network;

public interface PacketDirection {
    PacketDirection SERVERBOUND = null;
    PacketDirection CLIENTBOUND = null;
}
