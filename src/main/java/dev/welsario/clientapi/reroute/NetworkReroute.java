/*
 * Registers a mod-defined packet class in the game's PLAY connection state. Every check (PLAY
 * state, loaded by a ModClassLoader, the AsyncCatcher call, an unused id for that direction) runs
 * before any table is touched. This means a rejected call leaves no partial registration behind.
 * After the checks, the packet is recorded in three places: the loader's own ProtocolRegistry, the
 * class-to-state map, and the state's id table.
 */
package dev.welsario.clientapi.reroute;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.impl.network.PacketWrapper;
import dev.welsario.clientapi.loader.ModClassLoader;
import dev.welsario.clientapi.network.Packet;
import dev.welsario.clientapi.network.PacketDirection;
import dev.welsario.clientapi.network.protocol.ConnectionState;
import dev.welsario.clientapi.proxy.ProtocolRegistry;
import dev.welsario.feder.IntegerCache;

import java.util.function.Supplier;

import net.minecraft.cristalix.AsyncCatcher;
import net.minecraft.network.EnumConnectionState;
import net.minecraft.network.EnumPacketDirection;

public final class NetworkReroute {

  public static <T extends Packet<?>> void register(ConnectionState connectionState, PacketDirection packetDirection, int id, Class<T> packet, Supplier<T> supplier) {
    EnumConnectionState state = ClientUtil.cast(connectionState);
    if (state != EnumConnectionState.PLAY)
      throw new IllegalStateException("Cannot register packet outside of PLAY state");
    ClassLoader classLoader = packet.getClassLoader();
    if (!(classLoader instanceof ModClassLoader)) {
      throw new IllegalStateException("Cannot register packet outside of mod env");
    }
    AsyncCatcher.catchOp("packet registration");
    EnumPacketDirection direction = ClientUtil.cast(packetDirection);
    if (state.hasPacket(direction, id)) {
      throw new IllegalStateException("Cannot redefine existing packet: " + IntegerCache.toString(id));
    }
    ModClassLoader loader = (ModClassLoader) classLoader;
    ProtocolRegistry registry = (ProtocolRegistry) loader.protocolRegistry;
    // Each mod loader gets its registry lazily on its first packet registration, and later
    // registrations from that loader reuse it.
    if (registry == null) loader.protocolRegistry = registry = new ProtocolRegistry();
    registry.register(direction, packet, id);
    // Maps the packet class to PLAY so that a lookup from class to connection state finds it.
    EnumConnectionState.STATES_BY_CLASS.put(packet, state);
    // Each call of the factory asks the supplier for a new packet and wraps it in a PacketWrapper,
    // so the state's table holds wrappers rather than the mod's packet objects.
    state.registerPacket(id, direction, packet, () -> new PacketWrapper(supplier.get()));
  }

  private NetworkReroute() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }
}
