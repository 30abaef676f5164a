// Stand-in for the game (Minecraft 1.12.2): plain NBT data.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagFloat extends NBTPrimitive {
    private float data;

    public NBTTagFloat(float data) {
        this.data = data;
    }

    @Override
    void write(DataOutput output) throws IOException {
        output.writeFloat(data);
    }

    /**
     * Unlike the game, which charges 96 bits, the tracker is ignored.
     */
    @Override
    void read(DataInput input, int depth, NBTSizeTracker sizeTracker) throws IOException {
        data = input.readFloat();
    }

    @Override
    public byte getId() {
        return 5;
    }

    @Override
    public NBTBase copy() {
        return new NBTTagFloat(data);
    }

    @Override
    Number value() {
        return data;
    }
}
