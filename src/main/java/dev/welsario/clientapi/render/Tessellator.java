/*
 * Tessellator type with no members; Framebuffer.create takes one.
 */
package dev.welsario.clientapi.render;

public interface Tessellator {
}
