package ru.oblavan.client.schematica.world.schematic;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;

/**
 * The schematic NBT compound (uncompressed): Width, Height, Length as shorts, Materials "Alpha",
 * Blocks (low 8 bits of each id), AddBlocks (high 4 bits, two per byte, even index in the high
 * nibble) and Data (metadata), indexed (y * Length + z) * Width + x.
 */
public final class SchematicFormat {

    /**
     * Null when the data is not a readable schematic.
     */
    public static Schematic readFromStream(DataInputStream in) {
        try {
            NBTTagCompound tag = CompressedStreamTools.read(in);
            // Missing size tags read as 0, which gives an empty schematic; a negative size throws
            // and yields null.
            Schematic schematic = new Schematic(tag.getShort("Width"), tag.getShort("Height"), tag.getShort("Length"));
            // Missing arrays read as empty; a Blocks or Data array shorter than the volume throws
            // and yields null.
            byte[] blocks = tag.getByteArray("Blocks");
            byte[] data = tag.getByteArray("Data");
            byte[] add = tag.getByteArray("AddBlocks");
            for (int i = 0; i < schematic.blocks.length; i++) {
                int id = blocks[i] & 255;
                // AddBlocks is optional; cells beyond its length keep only the low 8 id bits.
                if ((i >> 1) < add.length) {
                    // An even index takes the high nibble; add byte 0x21 gives 2 to cell 0 and 1
                    // to cell 1, so a low byte of 5 at cell 0 becomes id 0x205.
                    id |= ((add[i >> 1] >> ((i & 1) == 0 ? 4 : 0)) & 15) << 8;
                }
                schematic.blocks[i] = (short) id;
                // Only the low 4 bits of each Data byte are kept as metadata.
                schematic.metadata[i] = (byte) (data[i] & 15);
            }
            return schematic;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Writes the schematic to out when it is not null, and returns the written bytes.
     */
    public static byte[] writeToStream(OutputStream out, Schematic schematic) {
        int size = schematic.blocks.length;
        byte[] blocks = new byte[size];
        byte[] data = new byte[size];
        // Two cells per byte, rounded up; 5 cells need 3 bytes.
        byte[] add = new byte[(size + 1) >> 1];
        for (int i = 0; i < size; i++) {
            int id = schematic.blocks[i];
            // Only 12 id bits survive: the low 8 go here, the next 4 into AddBlocks.
            blocks[i] = (byte) id;
            data[i] = schematic.metadata[i];
            // The two cells of a pair are ORed into one byte that starts at zero.
            add[i >> 1] |= (byte) (((id >> 8) & 15) << ((i & 1) == 0 ? 4 : 0));
        }
        NBTTagCompound tag = new NBTTagCompound();
        tag.setShort("Width", (short) schematic.width);
        tag.setShort("Height", (short) schematic.height);
        tag.setShort("Length", (short) schematic.length);
        tag.setString("Materials", "Alpha");
        tag.setByteArray("Blocks", blocks);
        tag.setByteArray("Data", data);
        tag.setByteArray("AddBlocks", add);
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CompressedStreamTools.write(tag, new DataOutputStream(bytes));
            byte[] result = bytes.toByteArray();
            if (out != null) out.write(result);
            return result;
        } catch (IOException e) {
            // Any write failure is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    private SchematicFormat() {
    }
}
