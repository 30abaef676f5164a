// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.renderer;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

public class GLAllocation {
    private static int nextList = 1;

    /**
     * Counts ids up from 1, unlike the game, which asks OpenGL; the deletes below do nothing.
     */
    public static synchronized int generateDisplayLists(int range) {
        int list = nextList;
        nextList += range;
        return list;
    }

    public static void deleteDisplayLists(int list, int range) {}
    public static void deleteDisplayLists(int list) {}
    public static void freeBuffer(Buffer buffer) {}

    public static ByteBuffer createDirectByteBuffer(int capacity) {
        return ByteBuffer.allocateDirect(capacity).order(ByteOrder.nativeOrder());
    }

    public static IntBuffer createDirectIntBuffer(int capacity) {
        return createDirectByteBuffer(capacity << 2).asIntBuffer();
    }

    public static FloatBuffer createDirectFloatBuffer(int capacity) {
        return createDirectByteBuffer(capacity << 2).asFloatBuffer();
    }
}
