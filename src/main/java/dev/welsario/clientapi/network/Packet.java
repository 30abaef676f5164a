/*
 * Packet contract: read and write move state to and from a Netty ByteBuf, processPacket applies it
 * to a handler, and executor returns an Executor for a handler.
 */
package dev.welsario.clientapi.network;

import io.netty.buffer.ByteBuf;

import java.io.IOException;
import java.util.concurrent.Executor;

public interface Packet<T extends NetHandler> {
    void read(ByteBuf buf) throws IOException;

    void write(ByteBuf buf) throws IOException;

    void processPacket(T handler);

    Executor executor(T handler);
}
