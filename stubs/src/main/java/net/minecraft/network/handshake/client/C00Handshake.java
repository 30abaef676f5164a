// Stand-in for the game (Minecraft 1.12.2): plain state, no network I/O.
package net.minecraft.network.handshake.client;

import io.netty.buffer.ByteBuf;
import net.minecraft.network.EnumConnectionState;
import net.minecraft.network.OutboundPacket;
import net.minecraft.network.PacketBuffer;

public class C00Handshake implements OutboundPacket {
    private final int protocolVersion;
    private final String ip;
    private final int port;
    private final EnumConnectionState requestedState;

    public C00Handshake(int protocolVersion, String ip, int port, EnumConnectionState requestedState) {
        this.protocolVersion = protocolVersion;
        this.ip = ip;
        this.port = port;
        this.requestedState = requestedState;
    }

    @Override
    public void write(ByteBuf buf) {
        PacketBuffer.writeVarInt(buf, protocolVersion);
        PacketBuffer.writeString(buf, ip);
        buf.writeShort(port);
        PacketBuffer.writeVarInt(buf, requestedState.getId());
    }
}
