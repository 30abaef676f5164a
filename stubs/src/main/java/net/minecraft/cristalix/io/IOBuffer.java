// Stand-in for the game's own patch package (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.cristalix.io;

public final class IOBuffer {
    private static final ThreadLocal<byte[]> BYTES = ThreadLocal.withInitial(() -> new byte[8192]);
    private static final ThreadLocal<char[]> CHARS = ThreadLocal.withInitial(() -> new char[8192]);

    public static byte[] bytes() {
        return BYTES.get();
    }

    public static char[] chars() {
        return CHARS.get();
    }
}
