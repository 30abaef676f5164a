/*
 * Draws the fixed 512 by 128 logo texture in GUI space, scaled around a centre point, and restores
 * the matrix and blend state afterwards.
 */
package net.renrarel.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.cristalix.TexResourceLocation;

public final class LoadRenderUtil {
    private static final TexResourceLocation LOGO = new TexResourceLocation("cristalixgui:logo.png");
    private static final int WIDTH = 512, HEIGHT = 128;

    /**
     * Draws the logo centred on x, y at the given scale.
     */
    public static void renderLogo(double x, double y, float scale) {
        Minecraft mc = Minecraft.getMinecraft();
        GlStateManager.pushMatrix();
        GlStateManager.translate(x, y, 0);
        GlStateManager.scale(scale, scale, 1);
        GlStateManager.enableBlend();
        // Opaque white, so a tint left by earlier drawing does not colour the logo.
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        mc.getTextureManager().bindTexture0(LOGO);
        // Before scaling, the quad spans -256, -64 to 256, 64. At scale 0.5 it covers 128 px on
        // each side of x and 32 px above and below y.
        Gui.drawModalRectWithCustomSizedTexture((Tessellator) mc.tessellator, -WIDTH / 2, -HEIGHT / 2, 0, 0, WIDTH, HEIGHT, WIDTH, HEIGHT);
        GlStateManager.disableBlend();
        GlStateManager.popMatrix();
    }

    private LoadRenderUtil() {
    }
}
