/*
 * Static reading and writing of an NBT compound from and to compressed streams. Both forward to
 * CompressedStreamToolsReroute and let any IOException reach the caller, and the private
 * constructor prevents instances.
 */
package dev.welsario.clientapi.nbt;

import dev.welsario.clientapi.reroute.CompressedStreamToolsReroute;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class CompressedStreamTools {
    private CompressedStreamTools() {
    }

    public static NBTTagCompound readCompressed(InputStream is) throws IOException {
        return CompressedStreamToolsReroute.readCompressed(is);
    }

    public static void writeCompressed(NBTTagCompound nbt, OutputStream target) throws IOException {
        CompressedStreamToolsReroute.writeCompressed(nbt, target);
    }
}
