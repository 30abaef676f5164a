/*
 * Codec for one synced value type. It has an id, writes values to and reads them from a ByteBuf,
 * makes DataParameter keys and copies values.
 */
package ru.oblavan.client.internal;

import io.netty.buffer.ByteBuf;

import java.io.IOException;

import net.minecraft.network.datasync.DataParameter;

public interface IDataSerializer<T> {

    int getId();

    void writeValue(ByteBuf buf, T value);

    T readValue(ByteBuf buf) throws IOException;

    DataParameter<T> createKey(int id);

    T copyValue(T value);
}
