// Stand-in for the game (Minecraft 1.12.2): plain state, no network I/O.
package net.minecraft.network.play.client;

import io.netty.buffer.ByteBuf;
import net.minecraft.network.OutboundPacket;
import net.minecraft.network.PacketBuffer;

public class CPacketCustomPayload implements OutboundPacket {
    private final String channel;
    private final ByteBuf data;

    /**
     * No size check here; the game's constructor rejects payloads over 32767 bytes.
     */
    public CPacketCustomPayload(String channel, ByteBuf data) {
        this.channel = channel;
        this.data = data;
    }

    public String getChannelName() {
        return channel;
    }

    public ByteBuf getBufferData() {
        return data;
    }

    @Override
    public void write(ByteBuf buf) {
        PacketBuffer.writeString(buf, channel);
        buf.writeBytes(data, data.readerIndex(), data.readableBytes());
    }

    @Override
    public String toString() {
        return "CPacketCustomPayload{" + channel + ", " + data.readableBytes() + " bytes}";
    }
}
