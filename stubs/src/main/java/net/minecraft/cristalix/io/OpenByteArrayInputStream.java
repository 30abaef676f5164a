// Stand-in for the game's own patch package (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.cristalix.io;

import java.io.ByteArrayInputStream;

public class OpenByteArrayInputStream extends ByteArrayInputStream {
    public OpenByteArrayInputStream(byte[] buf) {
        super(buf);
    }

    public byte[] getBuffer() {
        return buf;
    }
}
