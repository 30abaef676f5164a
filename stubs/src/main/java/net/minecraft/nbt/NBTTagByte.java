// Stand-in for the game (Minecraft 1.12.2): plain NBT data.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagByte extends NBTPrimitive {
    private byte data;

    public NBTTagByte(byte data) {
        this.data = data;
    }

    @Override
    void write(DataOutput output) throws IOException {
        output.writeByte(data);
    }

    /**
     * Unlike the game, which charges 72 bits, the tracker is ignored.
     */
    @Override
    void read(DataInput input, int depth, NBTSizeTracker sizeTracker) throws IOException {
        data = input.readByte();
    }

    @Override
    public byte getId() {
        return 1;
    }

    @Override
    public NBTBase copy() {
        return new NBTTagByte(data);
    }

    @Override
    Number value() {
        return data;
    }
}
