// Stand-in for the game (Minecraft 1.12.2): plain NBT data.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagDouble extends NBTPrimitive {
    private double data;

    public NBTTagDouble(double data) {
        this.data = data;
    }

    @Override
    void write(DataOutput output) throws IOException {
        output.writeDouble(data);
    }

    /**
     * Unlike the game, which charges 128 bits, the tracker is ignored.
     */
    @Override
    void read(DataInput input, int depth, NBTSizeTracker sizeTracker) throws IOException {
        data = input.readDouble();
    }

    @Override
    public byte getId() {
        return 6;
    }

    @Override
    public NBTBase copy() {
        return new NBTTagDouble(data);
    }

    @Override
    Number value() {
        return data;
    }
}
