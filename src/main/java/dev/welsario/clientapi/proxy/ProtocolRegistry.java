/*
 * Records packet ids by direction, together with their packet classes, for packets that callers
 * register elsewhere. On disposal it removes those ids from the PLAY state's clientbound and
 * serverbound tables and drops the classes from the shared class-to-state map.
 */
package dev.welsario.clientapi.proxy;

import it.unimi.dsi.fastutil.ints.IntOpenHashSet;
import it.unimi.dsi.fastutil.ints.IntSet;
import it.unimi.dsi.fastutil.objects.ReferenceOpenHashSet;
import it.unimi.dsi.fastutil.objects.ReferenceSet;

import java.util.Map;

import net.minecraft.network.EnumConnectionState;
import net.minecraft.network.EnumPacketDirection;
import net.minecraft.network.Packet;

public final class ProtocolRegistry extends Disposable {
    private final IntSet clientbound = new IntOpenHashSet();
    private final IntSet serverbound = new IntOpenHashSet();
    private final ReferenceSet<Class> classes = new ReferenceOpenHashSet<>();

    public void register(EnumPacketDirection direction, Class packet, int id) {
        checkDispose();
        (direction == EnumPacketDirection.CLIENTBOUND ? clientbound : serverbound).add(id);
        classes.add(packet);
    }

    @Override
    protected void doDispose() {
        // Ids are always removed from PLAY, whatever state the caller used when it registered
        // them.
        EnumConnectionState state = EnumConnectionState.PLAY;
        for (int id : clientbound) {
            state.unregisterClientbound(id);
        }
        for (int id : serverbound) {
            state.unregisterServerbound(id);
        }
        Map<Class<? extends Packet>, EnumConnectionState> statesByClass = EnumConnectionState.STATES_BY_CLASS;
        // Removing each class from STATES_BY_CLASS means lookups in that map no longer find a
        // state for the class.
        for (Class packetClass : classes) {
            statesByClass.remove(packetClass);
        }
        classes.clear();
    }
}
