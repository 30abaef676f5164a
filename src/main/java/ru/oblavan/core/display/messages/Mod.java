package ru.oblavan.core.display.messages;

import io.netty.buffer.ByteBuf;

import lombok.Getter;

import ru.oblavan.core.network.Packet;

// A mod sent by the server: the payload is the mod's jar bytes.
@Getter
public class Mod implements Packet {
    private byte[] script;

    @Override
    public void read(ByteBuf buf) {
        // Takes every remaining byte because the packet has no length prefix, so nothing may
        // follow the jar.
        script = new byte[buf.readableBytes()];
        buf.readBytes(script);
    }
}
