// Stand-in for the game (Minecraft 1.12.2): plain state, no network I/O.
package net.minecraft.network.play.client;

import io.netty.buffer.ByteBuf;
import net.minecraft.network.OutboundPacket;
import net.minecraft.network.PacketBuffer;

public class CPacketChatMessage implements OutboundPacket {
    private final String message;

    public CPacketChatMessage(String message) {
        this.message = message.length() > 256 ? message.substring(0, 256) : message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public void write(ByteBuf buf) {
        PacketBuffer.writeString(buf, message);
    }

    @Override
    public String toString() {
        return "CPacketChatMessage{" + message + "}";
    }
}
