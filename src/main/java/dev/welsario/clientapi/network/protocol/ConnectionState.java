/*
 * Four named connection states, each able to register packets through a default method that
 * forwards to NetworkReroute.
 */
package dev.welsario.clientapi.network.protocol;

import dev.welsario.clientapi.network.Packet;
import dev.welsario.clientapi.network.PacketDirection;
import dev.welsario.clientapi.reroute.NetworkReroute;

import java.util.function.Supplier;

public interface ConnectionState {
    ConnectionState HANDSHAKING = null;
    ConnectionState PLAY = null;
    ConnectionState LOGIN = null;
    ConnectionState STATUS = null;

    /**
     * Passes this state along with the direction, id, class and supplier; because the Class and
     * the Supplier share T, the compiler keeps the supplier's product matching the registered
     * class.
     */
    default <T extends Packet<?>> void registerPacket(PacketDirection direction, int id, Class<T> packet, Supplier<T> supplier) {
        NetworkReroute.register(this, direction, id, packet, supplier);
    }
}
