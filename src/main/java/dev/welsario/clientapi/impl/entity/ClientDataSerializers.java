/*
 * Connects the API serializer registry to the game's static DataSerializers table. Registration
 * wraps the API serializer in WrappingDataSerializer, and reverse lookup by serializer is not
 * supported.
 */
package dev.welsario.clientapi.impl.entity;

import dev.welsario.clientapi.entity.DataSerializer;
import dev.welsario.clientapi.entity.DataSerializers;

import java.util.Objects;

public final class ClientDataSerializers implements DataSerializers {

  @Override
  public void register(DataSerializer<?> dataSerializer, int id) {
    // A null serializer fails here with a NullPointerException naming dataSerializer, before the
    // game table is touched.
    net.minecraft.network.datasync.DataSerializers.registerSerializer(id, new WrappingDataSerializer<>(Objects.requireNonNull(dataSerializer, "dataSerializer")));
  }

  @Override
  public DataSerializer<?> getSerializer(int id) {
    return (DataSerializer<?>) net.minecraft.network.datasync.DataSerializers.getSerializer(id);
  }

  @Override
  public int getId(DataSerializer<?> dataSerializer) {
    throw new UnsupportedOperationException();
  }
}
