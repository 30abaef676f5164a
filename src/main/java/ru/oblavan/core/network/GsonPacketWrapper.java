package ru.oblavan.core.network;

import dev.welsario.feder.GlobalSerializers;

import io.netty.buffer.ByteBuf;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

// Reads the whole payload as UTF-8 JSON of the given type into unwrapped.
public class GsonPacketWrapper<T> implements Packet {

    private final Type type;
    /**
     * Null until read runs.
     */
    protected T unwrapped;

    public GsonPacketWrapper(Type type) {
        this.type = type;
    }

    @Override
    public void read(ByteBuf buf) {
        String json = buf.toString(StandardCharsets.UTF_8);
        // toString leaves the reader index in place, so this skip marks the whole payload as
        // consumed.
        buf.skipBytes(buf.readableBytes());
        unwrapped = GlobalSerializers.fromJson(json, type);
    }
}
