// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

// Counts vertices; draws nothing.
public class BufferBuilder {
    public int drawMode, vertexCount;
    public VertexFormat vertexFormat;

    public void begin(int mode, VertexFormat format) {
        drawMode = mode;
        vertexFormat = format;
        vertexCount = 0;
    }

    /**
     * These ignore their arguments; the game writes them into its vertex data.
     */
    public BufferBuilder pos(double x, double y, double z) { return this; }
    public BufferBuilder tex(double u, double v) { return this; }
    public BufferBuilder color(float red, float green, float blue, float alpha) { return this; }
    public BufferBuilder color(int red, int green, int blue, int alpha) { return this; }
    public void endVertex() { vertexCount++; }
}
