/*
 * Adapts an API DataSerializer to the game's DataSerializer interface so the game's data sync code
 * can use it. Each method forwards to the wrapped API serializer.
 */
package dev.welsario.clientapi.impl.entity;

import dev.welsario.clientapi.ClientUtil;

import io.netty.buffer.ByteBuf;

import java.io.IOException;

import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializer;

public final class WrappingDataSerializer<T> implements DataSerializer<T> {
  private final dev.welsario.clientapi.entity.DataSerializer<T> handle;

  public WrappingDataSerializer(dev.welsario.clientapi.entity.DataSerializer<T> handle) {
    this.handle = handle;
  }

  @Override
  public void writeValue(ByteBuf buf, T value) {
    handle.write(buf, value);
  }

  @Override
  public T readValue(ByteBuf buf) throws IOException {
    return handle.read(buf);
  }

  @Override
  public DataParameter<T> createKey(int id) {
    // The key returned by handle.createKey is converted with ClientUtil.cast, and the cast to
    // DataParameter<T> is unchecked.
    return (DataParameter<T>) ClientUtil.cast(handle.createKey(id));
  }

  @Override
  public T copyValue(T value) {
    return handle.copyValue(value);
  }
}
