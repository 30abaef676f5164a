/*
 * Registry of DataSerializer instances keyed by integer id: register binds a serializer to an id,
 * getSerializer looks one up by id, and getId does the reverse lookup. The named constants cover
 * the value types used by entity data parameters, from bytes and strings to block states,
 * positions, UUIDs and NBT compounds.
 */
package dev.welsario.clientapi.entity;

import dev.welsario.clientapi.block.state.BlockState;
import dev.welsario.clientapi.item.ItemStack;
import dev.welsario.clientapi.math.BlockPos;
import dev.welsario.clientapi.math.Rotations;
import dev.welsario.clientapi.nbt.NBTTagCompound;
import dev.welsario.clientapi.text.Text;
import dev.welsario.clientapi.util.EnumFacing;

import java.util.UUID;

import com.google.common.base.Optional;

public interface DataSerializers {
    DataSerializer<Byte> BYTE = null;
    DataSerializer<Integer> VARINT = null;
    DataSerializer<Float> FLOAT = null;
    DataSerializer<String> STRING = null;
    DataSerializer<Text> TEXT_COMPONENT = null;
    DataSerializer<ItemStack> ITEM_STACK = null;
    /**
     * Optional here is Guava's com.google.common.base.Optional, not java.util.Optional, as the
     * import shows.
     */
    DataSerializer<Optional<BlockState>> OPTIONAL_BLOCK_STATE = null;
    DataSerializer<Boolean> BOOLEAN = null;
    DataSerializer<Rotations> ROTATIONS = null;
    DataSerializer<BlockPos> BLOCK_POS = null;
    DataSerializer<Optional<BlockPos>> OPTIONAL_BLOCK_POS = null;
    DataSerializer<EnumFacing> FACING = null;
    DataSerializer<Optional<UUID>> OPTIONAL_UNIQUE_ID = null;
    DataSerializer<NBTTagCompound> COMPOUND_TAG = null;

    void register(DataSerializer<?> dataSerializer, int id);

    DataSerializer<?> getSerializer(int id);

    int getId(DataSerializer<?> dataSerializer);
}
