// Stand-in for the game (Minecraft 1.12.2): plain state, no network I/O.
package net.minecraft.network.datasync;

import ru.oblavan.client.internal.IDataSerializer;

public class DataParameter<T> implements dev.welsario.clientapi.entity.DataParameter<T> {
    private final int id;
    private final IDataSerializer<T> serializer;

    public DataParameter(int id, IDataSerializer<T> serializer) {
        this.id = id;
        this.serializer = serializer;
    }

    public int getId() {
        return id;
    }

    public IDataSerializer<T> getSerializer() {
        return serializer;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof DataParameter && id == ((DataParameter<?>) o).id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
