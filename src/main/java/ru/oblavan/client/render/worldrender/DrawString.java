/*
 * Draws a possibly multi-line string with the font renderer, applying the scale, alignment and
 * position from its StringDrawData and stacking lines downward. Each line is drawn twice at the
 * same spot: first with a shadow and depth writes on, then without a shadow, depth writes off and
 * pushed back 0.1 along z.
 */
package ru.oblavan.client.render.worldrender;

import lombok.RequiredArgsConstructor;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;

import org.lwjgl.opengl.GL11;

import ru.oblavan.core.display.data.StringDrawData;
import ru.oblavan.core.math.V2;

@RequiredArgsConstructor
public final class DrawString {

    private final StringDrawData dataDrawData;

    public final void draw(Minecraft mc) {

        GlStateManager.pushMatrix();

        final int scale = dataDrawData.getScale();
        if (scale > 1)
            GlStateManager.scale(scale, scale, scale);

        final V2 position = dataDrawData.getPosition();
        int ty = (int) position.getY();
        int tx = (int) position.getX();

        for (String line : dataDrawData.getString().split("\n")) {
            GlStateManager.depthMask(true);

            // Align 0 is left, 1 centred, anything else right; positions are divided by scale
            // because the matrix is already scaled, e.g. tx=100, scale=2, width 30, align 1 gives
            // 50-15=35.
            int x = dataDrawData.getAlign() == 0 ? tx / scale : dataDrawData.getAlign() == 1 ? tx / scale - mc.fontRenderer.getStringWidth(line) / 2 : tx / dataDrawData.getScale() - mc.fontRenderer.getStringWidth(line);
            int y = ty / scale;
            mc.fontRenderer.drawString(line, x, y, Integer.MAX_VALUE, true);
            GlStateManager.depthMask(false);

            GL11.glTranslated(0.0D, 0.0D, -0.1D);
            mc.fontRenderer.drawString(line, x, y, Integer.MAX_VALUE, false);
            GL11.glTranslated(0.0D, 0.0D, 0.1D);

            ty += mc.fontRenderer.FONT_HEIGHT * dataDrawData.getScale();
        }
        // The loop leaves depth writes off, so they are switched back on before the matrix is
        // popped.
        GlStateManager.depthMask(true);
        GlStateManager.popMatrix();
    }

}
