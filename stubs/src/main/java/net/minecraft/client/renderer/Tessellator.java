// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.renderer;

public class Tessellator implements dev.welsario.clientapi.render.Tessellator {
    private final BufferBuilder buffer = new BufferBuilder();
    public int drawCount;

    public BufferBuilder getBuffer() {
        return buffer;
    }

    /**
     * Only counts; the buffer is neither finished nor reset.
     */
    public void draw() {
        drawCount++;
    }
}
