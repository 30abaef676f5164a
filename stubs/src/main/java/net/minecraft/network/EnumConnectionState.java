// Stand-in for the game (Minecraft 1.12.2): plain state, no network I/O.
package net.minecraft.network;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public enum EnumConnectionState implements dev.welsario.clientapi.network.protocol.ConnectionState {
    /**
     * These constants register no packets, unlike the game's, which register theirs on creation.
     */
    HANDSHAKING(-1), PLAY(0), STATUS(1), LOGIN(2);

    @SuppressWarnings("rawtypes")
    public static final Map STATES_BY_CLASS = new HashMap<>();
    private final int id;
    private final Map<EnumPacketDirection, Int2ObjectMap<Supplier<? extends Packet<?>>>> directionMaps = new EnumMap<>(EnumPacketDirection.class);

    EnumConnectionState(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    private Int2ObjectMap<Supplier<? extends Packet<?>>> packets(EnumPacketDirection direction) {
        return directionMaps.computeIfAbsent(direction, d -> new Int2ObjectOpenHashMap<>());
    }

    @SuppressWarnings("unchecked")
    public EnumConnectionState registerPacket(int id, EnumPacketDirection direction, Class<?> packetClass, Supplier<? extends Packet<?>> factory) {
        if (packets(direction).containsKey(id)) throw new IllegalArgumentException(direction + " packet " + id + " is already known");
        packets(direction).put(id, factory);
        STATES_BY_CLASS.put(packetClass, this);
        return this;
    }

    public boolean hasPacket(EnumPacketDirection direction, int id) {
        return packets(direction).containsKey(id);
    }

    public void unregisterClientbound(int id) {
        packets(EnumPacketDirection.CLIENTBOUND).remove(id);
    }

    public void unregisterServerbound(int id) {
        packets(EnumPacketDirection.SERVERBOUND).remove(id);
    }
}
