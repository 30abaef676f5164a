// Stand-in for the game (Minecraft 1.12.2): plain state, no network I/O.
package net.minecraft.network.datasync;

import ru.oblavan.client.internal.IDataSerializer;

public interface DataSerializer<T> extends IDataSerializer<T> {
    @Override
    default int getId() {
        return DataSerializers.getSerializerId(this);
    }
}
