/*
 * Writes and reads values of T on a netty ByteBuf, creates keys by id and copies values.
 */
package dev.welsario.clientapi.entity;

import io.netty.buffer.ByteBuf;

public interface DataSerializer<T> {
    void write(ByteBuf buf, T value);

    T read(ByteBuf buf);

    DataParameter<T> createKey(int id);

    T copyValue(T value);
}
