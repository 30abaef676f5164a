// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.shader;

import net.minecraft.client.renderer.Tessellator;

public class Framebuffer implements dev.welsario.clientapi.render.Framebuffer {
    public int framebufferWidth, framebufferHeight;
    public final boolean useDepth;
    private final Tessellator tessellator;

    /**
     * Only stores values; the game also creates the GL framebuffer.
     */
    public Framebuffer(int width, int height, boolean useDepth, Tessellator tessellator) {
        this.framebufferWidth = width;
        this.framebufferHeight = height;
        this.useDepth = useDepth;
        this.tessellator = tessellator;
    }
}
