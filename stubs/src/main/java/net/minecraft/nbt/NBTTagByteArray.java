// Stand-in for the game (Minecraft 1.12.2): plain NBT data.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagByteArray extends NBTBase {
    private byte[] data;

    public NBTTagByteArray(byte[] data) {
        this.data = data;
    }

    public byte[] getByteArray() {
        return data;
    }

    @Override
    void write(DataOutput output) throws IOException {
        output.writeInt(data.length);
        output.write(data);
    }

    /**
     * The game also charges a fixed 192 bits before the length-based charge.
     */
    @Override
    void read(DataInput input, int depth, NBTSizeTracker sizeTracker) throws IOException {
        data = new byte[input.readInt()];
        sizeTracker.read(8L * data.length);
        input.readFully(data);
    }

    @Override
    public byte getId() {
        return 7;
    }

    @Override
    public NBTBase copy() {
        return new NBTTagByteArray(data.clone());
    }
}
