// Stand-in for the game (Minecraft 1.12.2): plain state, no network I/O.
package net.minecraft.network.play.server;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.concurrent.Executor;
import net.minecraft.network.INetHandler;
import net.minecraft.network.InboundPacket;
import net.minecraft.network.PacketBuffer;

public class SPacketCustomPayload implements InboundPacket {
    private String channel;
    private ByteBuf data;

    public SPacketCustomPayload() {
    }

    public SPacketCustomPayload(String channel, ByteBuf data) {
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
    public void read(ByteBuf buf) {
        channel = PacketBuffer.readString(buf);
        data = Unpooled.copiedBuffer(buf);
    }

    @Override
    public void write(ByteBuf buf) {
        PacketBuffer.writeString(buf, channel);
        buf.writeBytes(data, data.readerIndex(), data.readableBytes());
    }

    /**
     * Empty here; the game's version calls the handler's handleCustomPayload.
     */
    @Override
    public void processPacket(INetHandler handler) {
    }

    @Override
    public Executor executor(INetHandler handler) {
        return Runnable::run;
    }
}
