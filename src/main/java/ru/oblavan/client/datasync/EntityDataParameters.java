/*
 * Defines custom entity data-tracker keys and registers a serializer for each one under a fixed id
 * in Minecraft's serializer registry as soon as the class is loaded. createKey registers a
 * serializer under the id it reports, then builds the DataParameter with that same id, so the
 * registry id and the parameter id always match. CoreDataSerializer passes a core serializer's
 * write, read and copy through to the client interface, while copyParameter gives a vanilla
 * serializer a new id. Static fields initialize in textual order, so registration runs as 50, 20,
 * 21, 22, 23, 24, 25.
 */
package ru.oblavan.client.datasync;

import io.netty.buffer.ByteBuf;

import java.io.IOException;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;
import lombok.experimental.UtilityClass;

import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializer;

import ru.oblavan.client.internal.IDataSerializer;
import ru.oblavan.core.datasync.DataSerializers;
import ru.oblavan.core.datasync.EntityColorData;
import ru.oblavan.core.datasync.EntityDeadmau5Data;
import ru.oblavan.core.datasync.EntityDinnerboneData;
import ru.oblavan.core.datasync.EntityP13nData;
import ru.oblavan.core.datasync.EntityScaleData;
import ru.oblavan.core.datasync.EntitySleepData;

@UtilityClass
public final class EntityDataParameters {

    public static final DataParameter<EntityP13nData> P13N_DATA = createKey(new CoreDataSerializer<>(DataSerializers.P13N_SERIALIZER, 50));
    public static final DataParameter<EntityScaleData> SCALE_DATA = createKey(new CoreDataSerializer<>(DataSerializers.SCALE_SERIALIZER, 20));
    public static final DataParameter<EntityDinnerboneData> DINNERBONE_DATA = createKey(new CoreDataSerializer<>(DataSerializers.DINNERBONE_SERIALIZER, 21));
    public static final DataParameter<EntityDeadmau5Data> DEADMAU5_DATA = createKey(new CoreDataSerializer<>(DataSerializers.DEADMAU5_SERIALIZER, 22));
    public static final DataParameter<EntityColorData> COLOR_DATA = createKey(new CoreDataSerializer<>(DataSerializers.COLOR_SERIALIZER, 23));
    /**
     * Reuses the vanilla boolean encoding but registers it under its own id 24, through a
     * delegating wrapper rather than the vanilla serializer object itself.
     */
    public static final DataParameter<Boolean> RIDING = copyParameter(24, net.minecraft.network.datasync.DataSerializers.BOOLEAN);
    public static final DataParameter<EntitySleepData> SLEEPING = createKey(new CoreDataSerializer<>(DataSerializers.SLEEP_SERIALIZER, 25));

    // Forces class loading so the parameters above get registered
    public static void init() {}

    /**
     * Wraps a vanilla serializer so that every write, read and copy goes to it while getId reports
     * the supplied id, which lets createKey register the wrapper separately.
     */
    private static <T> DataParameter<T> copyParameter(int id, DataSerializer<T> serializer) {
        return createKey(new IDataSerializer<T>() {
            @Override
            public int getId() {
                return id;
            }

            @Override
            public void writeValue(ByteBuf buf, T value) {
                serializer.writeValue(buf, value);
            }

            @Override
            public T readValue(ByteBuf buf) throws IOException {
                return serializer.readValue(buf);
            }

            @Override
            public DataParameter<T> createKey(int id) {
                return new DataParameter<>(id, this);
            }

            @Override
            public T copyValue(T value) {
                return serializer.copyValue(value);
            }
        });
    }

    /**
     * Registers first, then builds the key with the same id the serializer reported, for example
     * 23 for COLOR_DATA.
     */
    private static <T> DataParameter<T> createKey(IDataSerializer<T> serializer) {
        int id = serializer.getId();
        net.minecraft.network.datasync.DataSerializers.registerSerializer(id, serializer);
        return serializer.createKey(id);
    }

    /**
     * Pairs a core serializer with its registry id and forwards write, read and copy to the core
     * serializer's write, read and copy.
     */
    @RequiredArgsConstructor(access = AccessLevel.PRIVATE)
    private static final class CoreDataSerializer<T> implements IDataSerializer<T> {

        private final ru.oblavan.core.datasync.DataSerializer<T> coreSerializer;
        private final int id;

        @Override
        public int getId() {
            return id;
        }

        @Override
        public void writeValue(ByteBuf buf, T value) {
            coreSerializer.write(buf, value);
        }

        @Override
        public T readValue(ByteBuf buf) throws IOException {
            return coreSerializer.read(buf);
        }

        @Override
        public DataParameter<T> createKey(int id) {
            return new DataParameter<>(id, this);
        }

        @Override
        public T copyValue(T value) {
            return coreSerializer.copy(value);
        }
    }
}
