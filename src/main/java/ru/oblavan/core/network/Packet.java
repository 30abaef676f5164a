/*
 * A packet type that fills itself by reading from a Netty byte buffer.
 */
package ru.oblavan.core.network;

import io.netty.buffer.ByteBuf;

public interface Packet {

    void read(ByteBuf buf);
}
