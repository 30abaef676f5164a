/*
 * Draws a sphere region as wireframe circles plus axis lines, and labels its centre and its
 * boundary point. render() always draws three axis lines through the centre and a line to the end
 * of the radius vector. For radii under 50 it also translates to the centre and calls the three
 * draw*Plane helpers, which stack circles at each whole-block offset along one axis and add one
 * great circle. The helpers draw around the origin, so they must run after that translate and
 * before popMatrix.
 */
package ru.oblavan.client.render.renderers;

import java.text.DecimalFormat;
import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;

import org.lwjgl.opengl.GL11;

import ru.oblavan.core.build.models.Sphere;
import ru.oblavan.core.formatting.Color;
import ru.oblavan.core.formatting.Formatting;
import ru.oblavan.core.math.V3;

public final class SphereRenderer extends Sphere implements IRenderer {

    /**
     * SPH_VEC drops both labels one block below their points; PL_VEC moves the radius vector's end
     * to the middle of its block for the radius line.
     */
    private static final V3 SPH_VEC = new V3(0, -1, 0), PL_VEC = new V3(.5, .5, .5);
    /**
     * The two-decimal pattern is applied to the radius value shown in the label.
     */
    private static final DecimalFormat df = new DecimalFormat("#.##");

    private final Minecraft mc;

    public SphereRenderer(Minecraft mc, Color color, V3 centre, V3 radius, String tag) {
        super(tag, color, centre, radius);
        this.mc = mc;
        // The sphere is normalized once here; the centre, radius and radius vector read on each
        // frame come from that state.
        super.normalize();
    }

    @Override
    public void render(double cameraX, double cameraY, double cameraZ) {
        V3 centre = getCentre();
        double radius = getRadius();
        Color color = getColour();

        // The ring count grows with the radius: each helper draws 2·floor(r) slices plus a great
        // circle. At r 49 that is 98 slices per plane, 297 line loops a frame. From 50 up, only
        // the axis lines and the radius line are drawn.
        if (radius < 50) {
            GlStateManager.pushMatrix();
            GlStateManager.translate(centre.getX() - cameraX, centre.getY() - cameraY, centre.getZ() - cameraZ);
            IRenderer.applyColor(color);

            drawXZPlane();
            drawYZPlane();
            drawXYPlane();

            GlStateManager.popMatrix();
        }

        Tessellator tessellator = mc.tessellator;
        BufferBuilder buf = tessellator.getBuffer();

        // The loop goes out and back along each axis and returns to the centre between axes, so it
        // reads as three crossing diameters. The centre comes last, so the closing segment has
        // zero length.
        buf.begin(GL11.GL_LINE_LOOP, DefaultVertexFormats.POSITION);
        IRenderer.applyColor(color);
        buf.pos(centre.getX() - cameraX, centre.getY() - cameraY, centre.getZ() - cameraZ).endVertex();
        buf.pos(centre.getX() + radius - cameraX, centre.getY() - cameraY, centre.getZ() - cameraZ).endVertex();
        buf.pos(centre.getX() - radius - cameraX, centre.getY() - cameraY, centre.getZ() - cameraZ).endVertex();
        buf.pos(centre.getX() - cameraX, centre.getY() - cameraY, centre.getZ() - cameraZ).endVertex();
        buf.pos(centre.getX() - cameraX, centre.getY() + radius - cameraY, centre.getZ() - cameraZ).endVertex();
        buf.pos(centre.getX() - cameraX, centre.getY() - radius - cameraY, centre.getZ() - cameraZ).endVertex();
        buf.pos(centre.getX() - cameraX, centre.getY() - cameraY, centre.getZ() - cameraZ).endVertex();
        buf.pos(centre.getX() - cameraX, centre.getY() - cameraY, centre.getZ() + radius - cameraZ).endVertex();
        buf.pos(centre.getX() - cameraX, centre.getY() - cameraY, centre.getZ() - radius - cameraZ).endVertex();
        buf.pos(centre.getX() - cameraX, centre.getY() - cameraY, centre.getZ() - cameraZ).endVertex();
        tessellator.draw();

        // With two vertices, this loop is a single segment from the radius end to the centre.
        buf.begin(GL11.GL_LINE_LOOP, DefaultVertexFormats.POSITION);
        IRenderer.applyColor(color);
        V3 radiusEnd = getRadiusVector().clone().add(PL_VEC);
        buf.pos(radiusEnd.getX() - cameraX, radiusEnd.getY() - cameraY, radiusEnd.getZ() - cameraZ).endVertex();
        buf.pos(centre.getX() - cameraX, centre.getY() - cameraY, centre.getZ() - cameraZ).endVertex();
        tessellator.draw();
    }

    @Override
    public void renderTag(double x, double y, double z) {
        String tag = Formatting.keyValue("Тег", this.getTag());
        // For example, a radius of 3.14159 shows as 3.14 and 7.0 shows as 7, since # drops
        // trailing zeros.
        String radius = Formatting.keyValue("Радиус", df.format(this.getRadius()));

        IRenderer.renderTexts(mc, getCentre().clone().add(SPH_VEC), x, y, z,
                Arrays.asList(
                        Formatting.keyValue("Сфера", "Центр"),
                        tag,
                        radius
                )
        );

        // This label sits at the radius vector without the half-block PL_VEC shift that render()
        // uses for the radius line.
        IRenderer.renderTexts(mc, getRadiusVector().clone().add(SPH_VEC), x, y, z,
                Arrays.asList(
                        Formatting.keyValue("Сфера", "Граница"),
                        tag,
                        radius
                )
        );
    }

    private void drawXZPlane() {
        Tessellator tessellator = mc.tessellator;
        BufferBuilder buf = tessellator.getBuffer();
        Color color = getColour();

        double radius = getRadius();
        // Each circle gets 41 points, for i from 0 to 40, so the last point repeats the first at
        // angle 2π.
        double triangleAmount = 40.0D;
        double twicePi = 2.0D * Math.PI;

        // Slices run in Y from -floor(r) to floor(r)-1. Each ring's radius is r·cos(asin(y/r)) =
        // √(r²−y²), so r 5 at y 3 gives 4, and at y −5 the ring shrinks to a point. For r below 1,
        // no slices are drawn.
        for (int block = (int) -Math.floor(radius), yRad = (int) Math.floor(radius); block < yRad; block++) {
            buf.begin(GL11.GL_LINE_LOOP, DefaultVertexFormats.POSITION);
            IRenderer.applyColor(color);

            for (int i = 0; i <= triangleAmount; i++) {
                double tempTheta = i * twicePi / triangleAmount;

                double x = radius * Math.cos(tempTheta) * Math.cos(Math.asin(block / radius));
                double z = radius * Math.sin(tempTheta) * Math.cos(Math.asin(block / radius));

                buf.pos(x, (double) block, z).endVertex();
            }

            tessellator.draw();
        }

        // Great circle in the XZ plane at y 0, with the full radius.
        buf.begin(GL11.GL_LINE_LOOP, DefaultVertexFormats.POSITION);
        IRenderer.applyColor(color);

        for (int i = 0; i <= triangleAmount; i++) {
            double tempTheta = i * twicePi / triangleAmount;

            double x = radius * Math.cos(tempTheta);
            double z = radius * Math.sin(tempTheta);

            buf.pos(x, 0, z).endVertex();
        }

        tessellator.draw();
    }

    private void drawYZPlane() {
        Tessellator tessellator = mc.tessellator;
        BufferBuilder buf = tessellator.getBuffer();
        Color color = getColour();

        double radius = getRadius();
        double triangleAmount = 40.0D;
        double twicePi = 2.0D * Math.PI;

        // Same slicing along X: r·sin(acos(x/r)) equals √(r²−x²), so r 5 at x −4 gives a ring of
        // radius 3 in the YZ plane.
        for (int block = (int) -Math.floor(radius), xRad = (int) Math.floor(radius); block < xRad; block++) {
            buf.begin(GL11.GL_LINE_LOOP, DefaultVertexFormats.POSITION);
            IRenderer.applyColor(color);

            for (int i = 0; i <= triangleAmount; i++) {
                double tempTheta = i * twicePi / triangleAmount;

                double y = radius * Math.cos(tempTheta) * Math.sin(Math.acos(block / radius));
                double z = radius * Math.sin(tempTheta) * Math.sin(Math.acos(block / radius));

                buf.pos((double) block, y, z).endVertex();
            }

            tessellator.draw();
        }

        // Great circle at x 0.
        buf.begin(GL11.GL_LINE_LOOP, DefaultVertexFormats.POSITION);
        IRenderer.applyColor(color);

        for (int i = 0; i <= triangleAmount; i++) {
            double tempTheta = i * twicePi / triangleAmount;

            double y = radius * Math.cos(tempTheta);
            double z = radius * Math.sin(tempTheta);

            buf.pos(0, y, z).endVertex();
        }

        tessellator.draw();
    }

    private void drawXYPlane() {
        Tessellator tessellator = mc.tessellator;
        BufferBuilder buf = tessellator.getBuffer();
        Color color = getColour();

        double radius = getRadius();
        double triangleAmount = 40.0D;
        double twicePi = 2.0D * Math.PI;

        // Slices along Z use the same ring radius. Here sin and cos swap between x and y, which
        // only changes where each ring starts.
        for (int block = (int) -Math.floor(radius), zRad = (int) Math.floor(radius); block < zRad; block++) {
            buf.begin(GL11.GL_LINE_LOOP, DefaultVertexFormats.POSITION);
            IRenderer.applyColor(color);

            for (int i = 0; i <= triangleAmount; i++) {
                double tempTheta = i * twicePi / triangleAmount;

                double x = radius * Math.sin(tempTheta) * Math.sin(Math.acos(block / radius));
                double y = radius * Math.cos(tempTheta) * Math.sin(Math.acos(block / radius));

                buf.pos(x, y, (double) block).endVertex();
            }

            tessellator.draw();
        }

        // Great circle at z 0.
        buf.begin(GL11.GL_LINE_LOOP, DefaultVertexFormats.POSITION);
        IRenderer.applyColor(color);

        for (int i = 0; i <= triangleAmount; i++) {
            double tempTheta = i * twicePi / triangleAmount;

            double x = radius * Math.cos(tempTheta);
            double y = radius * Math.sin(tempTheta);

            buf.pos(x, y, 0).endVertex();
        }

        tessellator.draw();
    }
}
