// Stand-in for the game (Minecraft 1.12.2): plain NBT data.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagInt extends NBTPrimitive {
    private int data;

    public NBTTagInt(int data) {
        this.data = data;
    }

    @Override
    void write(DataOutput output) throws IOException {
        output.writeInt(data);
    }

    /**
     * Unlike the game, which charges 96 bits, the tracker is ignored.
     */
    @Override
    void read(DataInput input, int depth, NBTSizeTracker sizeTracker) throws IOException {
        data = input.readInt();
    }

    @Override
    public byte getId() {
        return 3;
    }

    @Override
    public NBTBase copy() {
        return new NBTTagInt(data);
    }

    @Override
    Number value() {
        return data;
    }
}
