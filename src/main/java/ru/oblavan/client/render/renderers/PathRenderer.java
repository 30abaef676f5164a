/*
 * Draws a Path as one line loop: a bottom rail through every vertex, a top rail getPathHeight()
 * above it and an upright post at each vertex. Each point is shifted to its block's X/Z middle but
 * kept at the vertex's own Y. renderTag puts a numbered label one block below each vertex.
 */
package ru.oblavan.client.render.renderers;

import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.IntegerCache;

import org.lwjgl.opengl.GL11;

import ru.oblavan.core.build.models.Path;
import ru.oblavan.core.formatting.Color;
import ru.oblavan.core.formatting.Formatting;
import ru.oblavan.core.math.V3;

public final class PathRenderer extends Path implements IRenderer {

    private static final V3 PATH_VEC = new V3(0, -1, 0);

    private final Minecraft mc;

    public PathRenderer(Minecraft mc, Color colour, List<V3> vertices) {
        super(vertices, colour, 1.);
        this.mc = mc;
    }

    @Override
    public void render(double x, double y, double z) {
        Tessellator tessellator = mc.tessellator;
        BufferBuilder buf = tessellator.getBuffer();

        buf.begin(GL11.GL_LINE_LOOP, DefaultVertexFormats.POSITION);
        IRenderer.applyColor(getColour());

        List<V3> vertices = getVertices();
        // Forward pass: the bottom rail from the first vertex to the last.
        for (int i = 0, size = vertices.size(); i < size; i++) {
            V3 vertex = vertices.get(i);

            buf.pos(
                    vertex.getX() + 0.5 - x,
                    vertex.getY() - y,
                    vertex.getZ() + 0.5 - z
            ).endVertex();
        }

        double pathHeight = getPathHeight();
        // The backward pass emits top, bottom, top at each vertex. With vertices A and B the loop
        // runs A0, B0, B1, B0, B1, A1, A0, A1 and closes back to A0, giving both rails and a post
        // at each vertex. A single vertex yields only its post, and an empty list emits no
        // vertices.
        for (int i = vertices.size() - 1; i >= 0; i--) {
            V3 vertex = vertices.get(i);

            buf.pos(
                    vertex.getX() + 0.5 - x,
                    vertex.getY() - y + pathHeight,
                    vertex.getZ() + 0.5 - z
            ).endVertex();

            buf.pos(
                    vertex.getX() + 0.5 - x,
                    vertex.getY() - y,
                    vertex.getZ() + 0.5 - z
            ).endVertex();

            buf.pos(
                    vertex.getX() + 0.5 - x,
                    vertex.getY() - y + pathHeight,
                    vertex.getZ() + 0.5 - z
            ).endVertex();
        }

        tessellator.draw();
    }

    @Override
    public void renderTag(double x, double y, double z) {
        List<V3> vertices = getVertices();
        // Labels are numbered i + 1, so the first vertex reads 1.
        for (int i = 0, size = vertices.size(); i < size; i++) {
            V3 v3 = vertices.get(i);

            IRenderer.renderTexts(
                    mc,
                    v3.clone().add(PATH_VEC),
                    x, y, z,
                    Collections.singletonList(Formatting.keyValue("Путь", IntegerCache.toString(i + 1)))
            );
        }
    }

}
