/*
 * Maps a protocol state and key to a packet supplier; createPacket asks that supplier for a new
 * instance.
 */
package ru.oblavan.core.network;

import java.util.function.Supplier;

public interface PacketRegistry<K> {

    void register(DummyProtocolState state, K key, Supplier<? extends Packet> supplier);

    Packet createPacket(DummyProtocolState state, K key);
}
