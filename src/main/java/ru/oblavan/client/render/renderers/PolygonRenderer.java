/*
 * Draws a polygon region as a wireframe prism and labels each of its corners in the world. The
 * constructor copies the parent's vertex map into a list and re-syncs it through normalize(), so
 * render() and renderTag() read corners from that list, while the height comes from getMiny() and
 * getMaxy(). render() emits one line loop that traces the bottom outline, rises along every corner
 * and traces the top outline back. Both methods subtract the camera coordinates they are given, so
 * points are drawn relative to the camera.
 */
package ru.oblavan.client.render.renderers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.IntegerCache;

import org.lwjgl.opengl.GL11;

import ru.oblavan.core.build.models.Polygon;
import ru.oblavan.core.formatting.Color;
import ru.oblavan.core.formatting.Formatting;
import ru.oblavan.core.math.V3;

public final class PolygonRenderer extends Polygon implements IRenderer {

    /**
     * Offset added to each corner's label position, placing the label one block below the corner.
     */
    private static final V3 POLY_V3 = new V3(0, -1, 0);

    /**
     * Corners in the order the parent's vertex map yields its values; a corner's index plus one is
     * the number shown in its label.
     */
    private final List<V3> vertices;
    private final Minecraft mc;

    public PolygonRenderer(Minecraft mc, String tag, Color color, TreeMap<Integer, V3> vertices) {
        super(tag, color, vertices);
        this.mc = mc;
        // Copied before normalize() so the overridden normalize() can clear and refill it with the
        // parent's normalized vertices.
        this.vertices = new ArrayList<>(vertices.values());

        normalize();
    }

    @Override
    @SuppressWarnings("ForLoopReplaceableByForEach")
    public void render(double cX, double cY, double cZ) {
        Tessellator tessellator = mc.tessellator;
        BufferBuilder buf = tessellator.getBuffer();

        // As a line loop, the last vertex is joined back to the first and every edge
        // shares one continuous line.
        buf.begin(GL11.GL_LINE_LOOP, DefaultVertexFormats.POSITION);
        IRenderer.applyColor(getColor());

        List<V3> ref = vertices;
        // Every corner shares this one bottom and top height, so the outline is a vertical prism.
        double miny = getMiny(), maxy = getMaxy();
        // Bottom outline: each corner sits at miny, is shifted by .5 to the middle of its block
        // and is made camera-relative. A corner at x 3, z 7 with the camera at 0,0,0 becomes the
        // point 3.5, 7.5.
        for (int i = 0, j = ref.size(); i < j; i++) {
            V3 v = ref.get(i);
            buf.pos(v.getX() + .5 - cX, miny - cY, v.getZ() + .5 - cZ).endVertex();
        }

        // ref.get(0) needs at least one corner, and an empty list throws IndexOutOfBoundsException
        // here. Returning to the first corner at the bottom and then going up, down and up again
        // draws that corner's vertical edge.
        V3 first = ref.get(0);
        double x = first.getX(), z = first.getZ();
        buf.pos(x + .5 - cX, miny - cY, z + .5 - cZ).endVertex();
        buf.pos(x + .5 - cX, maxy - cY, z + .5 - cZ).endVertex();
        buf.pos(x + .5 - cX, miny - cY, z + .5 - cZ).endVertex();
        buf.pos(x + .5 - cX, maxy - cY, z + .5 - cZ).endVertex();
        // Walking the corners backwards, each one is visited top, bottom, top. This draws its
        // vertical edge and leaves the path at the top for the upper outline. The loop's closing
        // segment then runs from corner 0 at the top down to the first bottom point.
        for (int i = ref.size() - 1; i >= 0; i--) {
            V3 v = ref.get(i);
            double x2 = v.getX(), z2 = v.getZ();
            buf.pos(x2 + .5 - cX, maxy - cY, z2 + .5 - cZ).endVertex();
            buf.pos(x2 + .5 - cX, miny - cY, z2 + .5 - cZ).endVertex();
            buf.pos(x2 + .5 - cX, maxy - cY, z2 + .5 - cZ).endVertex();
        }

        tessellator.draw();
    }

    @Override
    public void renderTag(double x, double y, double z) {
        List<V3> ref = vertices;
        for (int i = 0, j = ref.size(); i < j; i++) {
            V3 v3 = ref.get(i);
            // The offset is added to a clone rather than to the stored corner, and labels number
            // the corners from 1.
            IRenderer.renderTexts(mc, v3.clone().add(POLY_V3), x, y, z, Arrays.asList(
                    Formatting.keyValue("Полигон", IntegerCache.toString(i + 1)),
                    Formatting.keyValue("Тег", this.getTag()))
            );
        }
    }

    @Override
    public void normalize() {
        // The parent is normalized first so the list is refilled from its adjusted vertices.
        // Clearing the list first keeps corners from being listed twice.
        super.normalize();
        List<V3> ref = vertices;
        ref.clear();
        ref.addAll(super.getVertices().values());
    }
}
