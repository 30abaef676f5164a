// Stand-in for the game (Minecraft 1.12.2): plain state, no network I/O.
package net.minecraft.network.datasync;

import com.google.common.base.Optional;
import io.netty.buffer.ByteBuf;
import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import java.io.IOException;
import java.util.UUID;
import java.util.function.UnaryOperator;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Rotations;
import net.minecraft.util.text.ITextComponent;
import ru.oblavan.client.internal.IDataSerializer;

public class DataSerializers {
    private static final Int2ObjectMap<IDataSerializer<?>> REGISTRY = new Int2ObjectOpenHashMap<>();
    public static final DataSerializer<Byte> BYTE = create(0, (b, v) -> b.writeByte(v), ByteBuf::readByte, null);
    public static final DataSerializer<Integer> VARINT = create(1, PacketBuffer::writeVarInt, PacketBuffer::readVarInt, null);
    public static final DataSerializer<Float> FLOAT = create(2, (b, v) -> b.writeFloat(v), ByteBuf::readFloat, null);
    public static final DataSerializer<String> STRING = create(3, PacketBuffer::writeString, PacketBuffer::readString, null);
    public static final DataSerializer<ITextComponent> TEXT_COMPONENT = create(4, (b, v) -> PacketBuffer.writeString(b, ITextComponent.Serializer.componentToJson(v)), b -> ITextComponent.Serializer.jsonToComponent(PacketBuffer.readString(b)), ITextComponent::createCopy);
    public static final DataSerializer<ItemStack> ITEM_STACK = create(5, (b, v) -> PacketBuffer.writeItemStack(v, b), PacketBuffer::readItemStack, ItemStack::copy);
    public static final DataSerializer<Optional<IBlockState>> OPTIONAL_BLOCK_STATE = create(6, (b, v) -> PacketBuffer.writeVarInt(b, v.isPresent() ? Block.getStateId(v.get()) : 0), b -> {
        int id = PacketBuffer.readVarInt(b);
        return id == 0 ? Optional.absent() : Optional.of(Block.getStateById(id));
    }, null);
    public static final DataSerializer<Boolean> BOOLEAN = create(7, (b, v) -> b.writeBoolean(v), ByteBuf::readBoolean, null);
    public static final DataSerializer<Rotations> ROTATIONS = create(8, (b, v) -> b.writeFloat(v.getX()).writeFloat(v.getY()).writeFloat(v.getZ()), b -> new Rotations(b.readFloat(), b.readFloat(), b.readFloat()), null);
    /**
     * Writes three ints, 12 bytes, whereas the game packs the position into one long of 8 bytes.
     */
    public static final DataSerializer<BlockPos> BLOCK_POS = create(9, (b, v) -> b.writeInt(v.x).writeInt(v.y).writeInt(v.z), b -> new BlockPos(b.readInt(), b.readInt(), b.readInt()), null);
    /**
     * A present position follows the three-int layout of BLOCK_POS, unlike the game's packed long.
     */
    public static final DataSerializer<Optional<BlockPos>> OPTIONAL_BLOCK_POS = create(10, (b, v) -> {
        b.writeBoolean(v.isPresent());
        if (v.isPresent()) BLOCK_POS.writeValue(b, v.get());
    }, b -> b.readBoolean() ? Optional.of(BLOCK_POS.readValue(b)) : Optional.absent(), null);
    public static final DataSerializer<EnumFacing> FACING = create(11, (b, v) -> PacketBuffer.writeVarInt(b, v.getIndex()), b -> EnumFacing.VALUES[PacketBuffer.readVarInt(b)], null);
    public static final DataSerializer<Optional<UUID>> OPTIONAL_UNIQUE_ID = create(12, (b, v) -> {
        b.writeBoolean(v.isPresent());
        if (v.isPresent()) b.writeLong(v.get().getMostSignificantBits()).writeLong(v.get().getLeastSignificantBits());
    }, b -> b.readBoolean() ? Optional.of(new UUID(b.readLong(), b.readLong())) : Optional.absent(), null);
    public static final DataSerializer<NBTTagCompound> COMPOUND_TAG = create(13, PacketBuffer::writeCompoundTag, PacketBuffer::readCompoundTag, NBTTagCompound::copy);

    interface Writer<T> {
        void write(ByteBuf buf, T value) throws IOException;
    }

    interface Reader<T> {
        T read(ByteBuf buf) throws IOException;
    }

    private static <T> DataSerializer<T> create(int id, Writer<T> writer, Reader<T> reader, UnaryOperator<T> copier) {
        Vanilla<T> serializer = new Vanilla<>(writer, reader, copier);
        registerSerializer(id, serializer);
        return serializer;
    }

    static final class Vanilla<T> implements DataSerializer<T> {
        private final Writer<T> writer;
        private final Reader<T> reader;
        private final UnaryOperator<T> copier;

        Vanilla(Writer<T> writer, Reader<T> reader, UnaryOperator<T> copier) {
            this.writer = writer;
            this.reader = reader;
            this.copier = copier;
        }

        @Override
        public void writeValue(ByteBuf buf, T value) {
            try {
                writer.write(buf, value);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }

        @Override
        public T readValue(ByteBuf buf) throws IOException {
            return reader.read(buf);
        }

        @Override
        public DataParameter<T> createKey(int id) {
            return new DataParameter<>(id, this);
        }

        @Override
        public T copyValue(T value) {
            return copier == null ? value : copier.apply(value);
        }
    }

    /**
     * Ids are explicit here and duplicates throw; the game assigns ids in registration order and
     * throws past 256 serializers.
     */
    public static <T> void registerSerializer(int id, IDataSerializer<T> serializer) {
        if (REGISTRY.containsKey(id)) throw new IllegalArgumentException("Serializer " + id + " is already registered");
        REGISTRY.put(id, serializer);
    }

    public static IDataSerializer<?> getSerializer(int id) {
        return REGISTRY.get(id);
    }

    public static void removeSerializer(int id) {
        REGISTRY.remove(id);
    }

    public static int getSerializerId(IDataSerializer<?> serializer) {
        for (Int2ObjectMap.Entry<IDataSerializer<?>> e : REGISTRY.int2ObjectEntrySet())
            if (e.getValue() == serializer) return e.getIntKey();
        return -1;
    }
}
