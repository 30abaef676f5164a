package ru.oblavan.core.network;

import java.util.Map;
import java.util.function.Supplier;

// Per protocol state, a map from key to packet supplier; the per-state maps come from mapFactory.
// The outbound maps hold packets this side sends; the client registers inbound ones only.
public class StandardPacketRegistry<K> implements PacketRegistry<K> {

    private final Map<DummyProtocolState, Map<K, Supplier<? extends Packet>>> inbound;
    private final Map<DummyProtocolState, Map<K, Supplier<? extends Packet>>> outbound;
    /**
     * A raw Map type so any map class fits; register suppresses the unchecked assignment that
     * results.
     */
    private final Supplier<? extends Map> mapFactory;

    public StandardPacketRegistry(Map<DummyProtocolState, Map<K, Supplier<? extends Packet>>> inbound,
                                  Map<DummyProtocolState, Map<K, Supplier<? extends Packet>>> outbound,
                                  Supplier<? extends Map> mapFactory) {
        this.inbound = inbound;
        this.outbound = outbound;
        this.mapFactory = mapFactory;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void register(DummyProtocolState state, K key, Supplier<? extends Packet> supplier) {
        // Only inbound is written here. Registering the same key again replaces the earlier
        // supplier.
        inbound.computeIfAbsent(state, s -> mapFactory.get()).put(key, supplier);
    }

    @Override
    public Packet createPacket(DummyProtocolState state, K key) {
        Map<K, Supplier<? extends Packet>> map = inbound.get(state);
        Supplier<? extends Packet> supplier = map == null ? null : map.get(key);
        // An unknown state or key yields null rather than an exception. Every call builds a new
        // packet.
        return supplier == null ? null : supplier.get();
    }
}
