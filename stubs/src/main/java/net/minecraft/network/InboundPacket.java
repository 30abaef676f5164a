// Stand-in for the game (Minecraft 1.12.2): plain state, no network I/O.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import java.io.IOException;
import java.util.concurrent.Executor;

public interface InboundPacket extends Packet<INetHandler>, dev.welsario.clientapi.mixin.network.MixinInboundPacket {
    void read(ByteBuf buf) throws IOException;

    void processPacket(INetHandler handler);

    Executor executor(INetHandler handler);

    @Override
    default Executor executor(dev.welsario.clientapi.network.NetHandler handler) {
        return executor((INetHandler) handler);
    }

    @Override
    default void processPacketHook(INetHandler handler) {
        processPacket(handler);
    }
}
