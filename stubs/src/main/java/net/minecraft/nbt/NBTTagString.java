// Stand-in for the game (Minecraft 1.12.2): plain NBT data.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagString extends NBTBase implements dev.welsario.clientapi.nbt.NBTTagString {
    private String data;

    public NBTTagString(String data) {
        this.data = data;
    }

    public String getString() {
        return data;
    }

    @Override
    void write(DataOutput output) throws IOException {
        output.writeUTF(data);
    }

    @Override
    void read(DataInput input, int depth, NBTSizeTracker sizeTracker) throws IOException {
        data = input.readUTF();
    }

    @Override
    public byte getId() {
        return 8;
    }

    @Override
    public NBTBase copy() {
        return new NBTTagString(data);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagString && data.equals(((NBTTagString) o).data);
    }

    @Override
    public int hashCode() {
        return data.hashCode();
    }

    /**
     * Quotes without escaping, while the game escapes quotes and backslashes.
     */
    @Override
    public String toString() {
        return '"' + data + '"';
    }
}
