/*
 * Builds one serializer for each entity data marker class, all of them from the same empty
 * template.
 */
package ru.oblavan.core.datasync;

import io.netty.buffer.ByteBuf;

import java.util.function.Supplier;

// The entity data carry no contents the client reads, so they travel as empty values.
public final class DataSerializers {

    public static final DataSerializer<EntityP13nData> P13N_SERIALIZER = empty(EntityP13nData::new);
    public static final DataSerializer<EntityScaleData> SCALE_SERIALIZER = empty(EntityScaleData::new);
    public static final DataSerializer<EntityDinnerboneData> DINNERBONE_SERIALIZER = empty(EntityDinnerboneData::new);
    public static final DataSerializer<EntityDeadmau5Data> DEADMAU5_SERIALIZER = empty(EntityDeadmau5Data::new);
    public static final DataSerializer<EntityColorData> COLOR_SERIALIZER = empty(EntityColorData::new);
    public static final DataSerializer<EntitySleepData> SLEEP_SERIALIZER = empty(EntitySleepData::new);

    private DataSerializers() {
    }

    /**
     * write emits nothing and read consumes nothing, so every read yields a fresh instance from
     * the factory. copy returns the same object, which is enough because the marker classes have
     * no fields.
     */
    private static <T> DataSerializer<T> empty(Supplier<T> factory) {
        return new DataSerializer<T>() {
            @Override
            public void write(ByteBuf buf, T value) {
            }

            @Override
            public T read(ByteBuf buf) {
                return factory.get();
            }

            @Override
            public T copy(T value) {
                return value;
            }
        };
    }
}
