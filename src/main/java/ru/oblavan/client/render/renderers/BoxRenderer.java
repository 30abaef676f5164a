/*
 * Draws a cuboid as the outline of its footprint, raised to its full height, through a
 * PathRenderer built from five vertices that close a rectangle at the lowest y. The Box corners
 * are shifted half a block on x and z, and the outline is rebuilt whenever normalize runs.
 */
package ru.oblavan.client.render.renderers;

import dev.welsario.feder.collection.CompactIterables;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;

import ru.oblavan.core.build.models.Box;
import ru.oblavan.core.formatting.Color;
import ru.oblavan.core.math.V3;

public class BoxRenderer extends Box implements IRenderer {

    private static final V3 BOX_VEC = new V3(0, -1, 0);

    private final PathRenderer pathRenderer;
    protected final Minecraft mc;

    public BoxRenderer(Minecraft mc, final String tag, final Color colour, final V3 position, final V3 position2) {
        // Both corners are shifted by -0.5 on x and z before Box stores them.
        super(tag, colour, position.clone().add(new V3(-0.5, 0, -0.5)), position2.clone().add(new V3(-0.5, 0, -0.5)));
        this.mc = mc;
        // super.normalize is called directly because the override below would use pathRenderer,
        // which is still null at this point.
        super.normalize();
        V3 min = this.getMin().clone();
        // Max is widened by one on x and z so the outline covers the far blocks. For example, min
        // (-0.5,64,-0.5) and max (1.5,66,2.5) give a loop from x -0.5 to 2.5 and z -0.5 to 3.5,
        // with height 66-64+1 = 3.
        V3 max = this.getMax().clone().add(new V3(1, 0, 1));
        this.pathRenderer = new PathRenderer(mc, colour, CompactIterables.newArrayList(new V3[]{new V3(min.getX(), min.getY(), min.getZ()),
                new V3(min.getX(), min.getY(), max.getZ()), new V3(max.getX(), min.getY(), max.getZ()),
                new V3(max.getX(), min.getY(), min.getZ()), new V3(min.getX(), min.getY(), min.getZ())}));
        this.pathRenderer.setPathHeight(max.getY() - min.getY() + 1);
    }

    @Override
    public void render(double playerX, double playerY, double playerZ) {
        this.pathRenderer.render(playerX, playerY, playerZ);
    }

    @Override
    public void renderTag(double playerX, double playerY, double playerZ) {
        // Each corner gets a two-line label one block below it, built from a copy of the corner.
        IRenderer.renderTexts(this.mc, this.getA().clone().add(BOX_VEC), playerX, playerY, playerZ, Arrays.asList("Кубоид", "A"));
        IRenderer.renderTexts(this.mc, this.getB().clone().add(BOX_VEC), playerX, playerY, playerZ, Arrays.asList("Кубоид", "B"));
    }

    @Override
    public void normalize() {
        super.normalize();
        final V3 min = this.getMin();
        final V3 max = this.getMax();
        // The PathRenderer's own vertex list is cleared and refilled rather than replaced with a
        // new list.
        final List<V3> vertices = this.pathRenderer.getVertices();
        vertices.clear();
        vertices.addAll(Arrays.asList(new V3(min.getX(), min.getY(), min.getZ()), new V3(min.getX(), min.getY(), max.getZ()), new V3(max.getX(), min.getY(), max.getZ()), new V3(max.getX(), min.getY(), min.getZ()), new V3(min.getX(), min.getY(), min.getZ())));
        this.pathRenderer.setPathHeight(max.getY() - min.getY() + 1);
    }
}
