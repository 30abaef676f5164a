// Stand-in for the game (Minecraft 1.12.2): plain NBT data.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;

public class NBTTagEnd extends NBTBase {
    @Override
    void write(DataOutput output) {
    }

    /**
     * Unlike the game, never charges sizeTracker.
     */
    @Override
    void read(DataInput input, int depth, NBTSizeTracker sizeTracker) {
    }

    @Override
    public byte getId() {
        return 0;
    }

    @Override
    public NBTBase copy() {
        return new NBTTagEnd();
    }
}
