/*
 * Marks an error position with a single-block BoxRenderer box and three axis lines that reach
 * RAY_LENGTH blocks each way from the block's middle. renderTag adds a label one block below the
 * position, showing a heading and the error's reason.
 */
package ru.oblavan.client.render.renderers;

import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;

import org.lwjgl.opengl.GL11;

import ru.oblavan.core.formatting.Color;
import ru.oblavan.core.math.V3;

public final class ErrorRenderer extends BoxRenderer implements IRenderer {

    /**
     * Half-length of each axis line, so every line spans 4000 blocks end to end.
     */
    private static final int RAY_LENGTH = 2000;
    private static final V3 ERR_VEC = new V3(0, -1, 0);

    private final String reason;

    private final V3 pointLines;
    private final V3 tagPoint;

    public ErrorRenderer(Minecraft mc, Color colour, ru.oblavan.core.build.models.Error err) {
        // The box gets an empty tag and the same position as both corners. Each use takes its own
        // clone, so the box, pointLines and tagPoint each hold a separate copy of the error's
        // position.
        super(mc, "", colour, err.getV3().clone(), err.getV3().clone());
        this.reason = err.getReason();
        this.pointLines = err.getV3().clone().add(new V3(0.5, 0.5, 0.5));
        this.tagPoint = err.getV3().clone();
    }

    @Override
    public void render(double x, double y, double z) {
        // The inherited box is drawn first, then the axis lines are drawn as a separate batch.
        super.render(x, y, z);
        Tessellator tessellator = mc.tessellator;
        BufferBuilder buf = tessellator.getBuffer();

        buf.begin(GL11.GL_LINE_LOOP, DefaultVertexFormats.POSITION);
        IRenderer.applyColor(getColor());

        // The loop runs out and back along X, Y and Z in turn, returning to the middle each time,
        // so the closing edge has zero length.
        buf.pos(pointLines.getX() - x, pointLines.getY() - y, pointLines.getZ() - z).endVertex();
        buf.pos(pointLines.getX() + RAY_LENGTH - x, pointLines.getY() - y, pointLines.getZ() - z).endVertex();
        buf.pos(pointLines.getX() - RAY_LENGTH - x, pointLines.getY() - y, pointLines.getZ() - z).endVertex();
        buf.pos(pointLines.getX() - x, pointLines.getY() - y, pointLines.getZ() - z).endVertex();
        buf.pos(pointLines.getX() - x, pointLines.getY() + RAY_LENGTH - y, pointLines.getZ() - z).endVertex();
        buf.pos(pointLines.getX() - x, pointLines.getY() - RAY_LENGTH - y, pointLines.getZ() - z).endVertex();
        buf.pos(pointLines.getX() - x, pointLines.getY() - y, pointLines.getZ() - z).endVertex();
        buf.pos(pointLines.getX() - x, pointLines.getY() - y, pointLines.getZ() + RAY_LENGTH - z).endVertex();
        buf.pos(pointLines.getX() - x, pointLines.getY() - y, pointLines.getZ() - RAY_LENGTH - z).endVertex();
        buf.pos(pointLines.getX() - x, pointLines.getY() - y, pointLines.getZ() - z).endVertex();

        tessellator.draw();
    }

    @Override
    public void renderTag(double x, double y, double z) {
        // The label anchor is one block below the error position, with the reason on the line
        // after the heading.
        IRenderer.renderTexts(
                mc,
                tagPoint.clone().add(ERR_VEC), x, y, z,
                Arrays.asList("Ошибка", reason)
        );
    }

}
