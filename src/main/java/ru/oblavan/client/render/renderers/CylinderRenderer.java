/*
 * Draws a Cylinder relative to the camera position given to render. When the radius is under 50 it
 * draws rings at the bottom and top heights, then a three-axis cross through the block-centred
 * middle and a segment to the radius vector. renderTag adds one label below the centre and one
 * below the radius vector, each with the tag and the formatted radius.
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

import ru.oblavan.core.build.models.Cylinder;
import ru.oblavan.core.formatting.Color;
import ru.oblavan.core.formatting.Formatting;
import ru.oblavan.core.math.V3;

public final class CylinderRenderer extends Cylinder implements IRenderer {

    /**
     * Half-block offset from a block's corner coordinates to its middle.
     */
    private static final V3 MIDDLE_VEC = new V3(0.5, 0.5, 0.5);
    /**
     * One block straight down, used to hang both labels below their anchors.
     */
    private static final V3 CYL_VEC = new V3(0, -1, 0);

    /**
     * The two-decimal pattern is applied to the radius value shown in the label.
     */
    private static final DecimalFormat df = new DecimalFormat("#.##");
    /**
     * Block-centred middle: a centre at x 10 gives centreX 10.5. These values are the translate
     * target and the base of every line drawn.
     */
    private final double centreX;
    private final double centreY;
    private final double centreZ;
    /**
     * Unshifted copy of the centre, used as the anchor for the centre label.
     */
    private final V3 tagPos;

    private final Minecraft mc;

    public CylinderRenderer(Minecraft mc,
            Color colour, V3 centre, V3 radius, String tag) {
        super(tag, colour, centre, radius);
        this.mc = mc;
        this.centreX = centre.getX() + 0.5;
        this.centreY = centre.getY() + 0.5;
        this.centreZ = centre.getZ() + 0.5;
        this.tagPos = centre.clone();
        normalize();
    }

    @Override
    public void render(double x, double y, double z) {
        // At radius 50 or more the ring pass is skipped and only the lines below are drawn.
        if (getRadius() < 50) {
            GlStateManager.pushMatrix();
            // Moves the origin to the centre relative to the camera; renderCylinderBox is given
            // the centre, so its positions are relative to this origin inside this matrix.
            GlStateManager.translate(centreX - x, centreY - y, centreZ - z);
            IRenderer.applyColor(getColour());

            renderCylinderBox(centreX, centreY, centreZ);
            GlStateManager.popMatrix();
        }
        Tessellator tessellator = mc.tessellator;
        BufferBuilder buf = tessellator.getBuffer();

        buf.begin(GL11.GL_LINE_LOOP, DefaultVertexFormats.POSITION);
        IRenderer.applyColor(getColour());
        // The ten vertices go out and back along X, then Y, then Z, returning to the middle each
        // time. With radius 4 the X segment runs from centreX - 4 to centreX + 4, and the closing
        // edge has zero length.
        V3 pointLines = new V3(centreX, centreY, centreZ);
        double rayLength = getRadius();

        buf.pos(pointLines.getX() - x, pointLines.getY() - y, pointLines.getZ() - z).endVertex();
        buf.pos(pointLines.getX() + rayLength - x, pointLines.getY() - y, pointLines.getZ() - z).endVertex();
        buf.pos(pointLines.getX() - rayLength - x, pointLines.getY() - y, pointLines.getZ() - z).endVertex();
        buf.pos(pointLines.getX() - x, pointLines.getY() - y, pointLines.getZ() - z).endVertex();
        buf.pos(pointLines.getX() - x, pointLines.getY() + rayLength - y, pointLines.getZ() - z).endVertex();
        buf.pos(pointLines.getX() - x, pointLines.getY() - rayLength - y, pointLines.getZ() - z).endVertex();
        buf.pos(pointLines.getX() - x, pointLines.getY() - y, pointLines.getZ() - z).endVertex();
        buf.pos(pointLines.getX() - x, pointLines.getY() - y, pointLines.getZ() + rayLength - z).endVertex();
        buf.pos(pointLines.getX() - x, pointLines.getY() - y, pointLines.getZ() - rayLength - z).endVertex();
        buf.pos(pointLines.getX() - x, pointLines.getY() - y, pointLines.getZ() - z).endVertex();

        tessellator.draw();

        buf.begin(GL11.GL_LINE_LOOP, DefaultVertexFormats.POSITION);
        IRenderer.applyColor(getColour());

        // A two-vertex loop, drawing one segment between the radius vector's block middle and the
        // cylinder's middle.
        V3 pointLineEnd = getRadiusVector().clone().add(MIDDLE_VEC);
        buf.pos(pointLineEnd.getX() - x, pointLineEnd.getY() - y, pointLineEnd.getZ() - z).endVertex();
        buf.pos(pointLines.getX() - x, pointLines.getY() - y, pointLines.getZ() - z).endVertex();

        tessellator.draw();

    }

    @Override
    public final void renderTag(double x, double y, double z) {

        // df drops trailing zero digits, so radius 3.14159 shows as 3.14 and 7.0 as 7.
        IRenderer.renderTexts(
                mc,
                tagPos.clone().add(CYL_VEC), x, y, z,
                Arrays.asList(
                        Formatting.keyValue("Сфера", "Центр"),
                        Formatting.keyValue("Тег", getTag()),
                        Formatting.keyValue("Радиус", df.format(getRadius()))
                )
        );

        IRenderer.renderTexts(
                mc,
                getRadiusVector().clone().add(CYL_VEC), x, y, z,
                Arrays.asList(
                        Formatting.keyValue("Сфера", "Граница"),
                        Formatting.keyValue("Тег", getTag()),
                        Formatting.keyValue("Радиус", df.format(getRadius()))
                )
        );
    }

    private void renderCylinderBox(double x, double y, double z) {
        Tessellator tessellator = mc.tessellator;
        BufferBuilder buf = tessellator.getBuffer();
        // render passes the centre itself, so xPos and zPos are 0 and the rings are centred on the
        // origin render already translated to.
        double xPos = centreX - x;
        double zPos = centreZ - z;
        //circles at y = miny and y = maxy
        double twoPi = 2 * Math.PI;
        // Bottom ring at miny - 0.5; top ring at maxy + 0.5, for example maxy 10 gives 10.5.
        for (double yBlock : new double[]{getMiny() - 0.5, getMaxy() + 0.5}) {
            IRenderer.applyColor(getColour());
            buf.begin(GL11.GL_LINE_LOOP, DefaultVertexFormats.POSITION);
            IRenderer.applyColor(getColour());
            // Indices 0 to 75 give 76 vertices. The last, at angle 2π, repeats the first, so each
            // ring is 75 segments of 4.8 degrees.
            for (int i = 0; i <= 75; i++) {
                double tempTheta = (i * twoPi / 75.0);
                // Ring radius is getRadius(), so radius 3 draws a ring 3 blocks from the
                // axis.
                double tempX = getRadius() * Math.cos(tempTheta);
                double tempZ = getRadius() * Math.sin(tempTheta);
                // yBlock - y is relative to the translated origin: centreY 64.5 and a top ring at
                // 70.5 give vertex Y 6.0, so the ring lands at world height 70.5.
                buf.pos(xPos + tempX, yBlock - y, zPos + tempZ).endVertex();
            }

            tessellator.draw();
        }
    }

}
