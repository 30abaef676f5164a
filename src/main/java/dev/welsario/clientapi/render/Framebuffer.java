/*
 * A static factory passes width, height, a depth flag and a Tessellator to FramebufferReroute to
 * create a framebuffer.
 */
package dev.welsario.clientapi.render;

import dev.welsario.clientapi.reroute.FramebufferReroute;

public interface Framebuffer {
    static Framebuffer create(int width, int height, boolean useDepth, Tessellator tessellator) {
        return FramebufferReroute.framebuffer(width, height, useDepth, tessellator);
    }
}
