/*
 * Writes, reads and copies values of one type over a Netty buffer.
 */
package ru.oblavan.core.datasync;

import io.netty.buffer.ByteBuf;

public interface DataSerializer<T> {

    void write(ByteBuf buf, T value);

    T read(ByteBuf buf);

    T copy(T value);
}
