// Stand-in for the game (Minecraft 1.12.2): plain state, no network I/O.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import java.io.IOException;

public interface OutboundPacket extends Packet<INetHandler> {
    void write(ByteBuf buf) throws IOException;
}
