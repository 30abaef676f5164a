// Stand-in for the game (Minecraft 1.12.2): plain state, no network I/O.
// It also stands in for the client's MixinDataSerializer: every game serializer is a client API
// serializer, whose write and read go to the game's writeValue and readValue.
package net.minecraft.network.datasync;

import io.netty.buffer.ByteBuf;
import java.io.IOException;
import java.io.UncheckedIOException;
import ru.oblavan.client.internal.IDataSerializer;

public interface DataSerializer<T> extends IDataSerializer<T>, dev.welsario.clientapi.entity.DataSerializer<T> {
    @Override
    default int getId() {
        return DataSerializers.getSerializerId(this);
    }

    @Override
    default void write(ByteBuf buf, T value) {
        writeValue(buf, value);
    }

    @Override
    default T read(ByteBuf buf) {
        try {
            return readValue(buf);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
