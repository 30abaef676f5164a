// Stand-in for the game (Minecraft 1.12.2): plain NBT data.
package net.minecraft.nbt;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class CompressedStreamTools {
    public static NBTTagCompound readCompressed(InputStream is) throws IOException {
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new GZIPInputStream(is)))) {
            return read(in, NBTSizeTracker.INFINITE);
        }
    }

    public static void writeCompressed(NBTTagCompound compound, OutputStream os) throws IOException {
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new GZIPOutputStream(os)))) {
            write(compound, out);
        }
    }

    public static NBTTagCompound read(DataInputStream input) throws IOException {
        return read(input, NBTSizeTracker.INFINITE);
    }

    public static NBTTagCompound read(DataInput input, NBTSizeTracker tracker) throws IOException {
        NBTBase tag = readTag(input, tracker);
        if (tag instanceof NBTTagCompound) return (NBTTagCompound) tag;
        throw new IOException("Root tag must be a named compound tag");
    }

    public static void write(NBTTagCompound compound, DataOutput output) throws IOException {
        writeTag(compound, output);
    }

    public static void writeTag(NBTBase tag, DataOutput output) throws IOException {
        output.writeByte(tag.getId());
        if (tag.getId() != 0) {
            output.writeUTF("");
            tag.write(output);
        }
    }

    /**
     * The game wraps an IOException from a tag's read in a crash report; here it propagates
     * unchanged.
     */
    private static NBTBase readTag(DataInput input, NBTSizeTracker tracker) throws IOException {
        byte id = input.readByte();
        if (id == 0) return new NBTTagEnd();
        input.readUTF();
        NBTBase tag = NBTBase.create(id);
        if (tag == null) throw new IOException("Unknown NBT tag type " + id);
        tag.read(input, 0, tracker);
        return tag;
    }
}
