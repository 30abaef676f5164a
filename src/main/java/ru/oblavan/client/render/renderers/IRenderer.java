package ru.oblavan.client.render.renderers;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;

import ru.oblavan.core.formatting.Color;
import ru.oblavan.core.math.V3;

/**
 * A build-zone shape drawn in the world relative to the camera at x, y, z.
 */
public interface IRenderer {

    void render(double x, double y, double z);

    void renderTag(double x, double y, double z);

    /**
     * Draws the lines as a label centred above the block at pos, turned to face the camera.
     */
    static void renderTexts(Minecraft mc, V3 pos, double x, double y, double z, List<String> texts) {
        Entity view = mc.getRenderViewEntity();
        // With no view entity there is no camera rotation to face, so nothing is drawn.
        if (view == null) return;
        // 0.025 gives 40 text units per block, so a 9-unit line is 0.225 blocks tall.
        float scale = 0.025F;
        GlStateManager.pushMatrix();
        // Puts the label at the block's horizontal middle, 1.5 blocks above pos's Y.
        GlStateManager.translate(pos.getX() + 0.5 - x, pos.getY() + 1.5 - y, pos.getZ() + 0.5 - z);
        GlStateManager.rotate(-view.rotationYaw, 0.0F, 1.0F, 0.0F);
        GlStateManager.rotate(view.rotationPitch, 1.0F, 0.0F, 0.0F);
        // Negative X and Y flip the text so it reads left to right, with lines going down.
        GlStateManager.scale(-scale, -scale, scale);
        GlStateManager.enableTexture2D();
        GlStateManager.depthMask(false);
        // Depth test and depth writes are off so labels show through blocks. Both are turned back
        // on below.
        GlStateManager.disableDepth();
        // Starts half the block's height above the anchor: 3 lines of height 9 give -27 / 2 = -13.
        int lineY = -texts.size() * mc.fontRenderer.FONT_HEIGHT / 2;
        for (String text : texts) {
            mc.fontRenderer.drawString(text, -mc.fontRenderer.getStringWidth(text) / 2, lineY, -1, true);
            lineY += mc.fontRenderer.FONT_HEIGHT;
        }
        GlStateManager.enableDepth();
        GlStateManager.depthMask(true);
        // Texturing is left off on exit, whatever it was on entry.
        GlStateManager.disableTexture2D();
        GlStateManager.popMatrix();
    }

    /**
     * Sets the current GL colour to the dye colour, half transparent.
     */
    static void applyColor(Color color) {
        int rgb = color.getColor();
        // Bits 16-23 are red, 8-15 green and 0-7 blue. Any alpha byte in rgb is ignored.
        GlStateManager.color((rgb >> 16 & 255) / 255.0F, (rgb >> 8 & 255) / 255.0F, (rgb & 255) / 255.0F, 0.5F);
    }
}
