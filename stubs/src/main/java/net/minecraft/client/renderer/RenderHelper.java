// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.renderer;

import java.nio.FloatBuffer;

public class RenderHelper {
    private static final FloatBuffer COLOR_BUFFER = GLAllocation.createDirectFloatBuffer(4);

    /**
     * These do nothing; the game switches GL lighting.
     */
    public static void disableStandardItemLighting() {}
    public static void enableStandardItemLighting() {}
    public static void enableGUIStandardItemLighting() {}

    public static FloatBuffer setColorBuffer(float r, float g, float b, float a) {
        COLOR_BUFFER.clear();
        COLOR_BUFFER.put(r).put(g).put(b).put(a);
        COLOR_BUFFER.flip();
        return COLOR_BUFFER;
    }
}
