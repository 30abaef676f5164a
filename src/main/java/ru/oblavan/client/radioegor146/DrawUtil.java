/*
 * Draws one textured, tinted quad given in raw window pixels, independent of the caller's
 * matrices. It saves and resets the projection and modelview matrices, maps pixel positions into
 * clip space, draws with linear filtering, then restores the matrices, depth writes and culling.
 * UVs come from the from/to region divided by the full texture size.
 */
package ru.oblavan.client.radioegor146;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.cristalix.TexResourceLocation;
import net.minecraft.cristalix.intrinsics.OpenGlIntrinsics;

import org.lwjgl.opengl.GL11;

public final class DrawUtil {

    /**
     * UV equals coordinate divided by size, so fromX 0 and toX 32 on a 64-wide texture sample the
     * left half.
     */
    public static void drawTexturedPicture(Minecraft mc, TexResourceLocation texturePath, float x, float y, float drawSizeX, float drawSizeY, float fromX, float fromY, float toX, float toY, float sizeX, float sizeY,  float r, float g, float b, float a) {
        GlStateManager.shadeModel(GL11.GL_SMOOTH);
        OpenGlIntrinsics.glEnable(GL11.GL_LINE_SMOOTH);
        GlStateManager.enableBlend();
        GlStateManager.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        OpenGlIntrinsics.glHint(GL11.GL_LINE_SMOOTH_HINT, GL11.GL_NICEST);
        GlStateManager.matrixMode(GL11.GL_PROJECTION);
        GlStateManager.pushMatrix();
        GlStateManager.loadIdentity();
        GlStateManager.matrixMode(GL11.GL_MODELVIEW);
        GlStateManager.pushMatrix();
        GlStateManager.loadIdentity();
        // Flipping about X makes y grow downward, matching screen pixel rows.
        GlStateManager.rotate(180.0f, 1.0f, 0.0f, 0.0f);
        GlStateManager.disableCull();
        // Depth writes stay off so the quad hides nothing drawn later; they are turned back on at
        // the end.
        GlStateManager.depthMask(false);
        Tessellator tesselator = (Tessellator) mc.tessellator;
        mc.getTextureManager().bindTexture0(texturePath);
        BufferBuilder worldrenderer = tesselator.getBuffer();
        // A quad: four vertices in order.
        worldrenderer.begin(GL11.GL_QUADS, DefaultVertexFormats.POSITION_TEX_COLOR);
        // Vertices are transformed only when the tessellator draws, so these still apply; together
        // they map 0..1 to -1..1, putting pixel x 0 at the left edge and displayWidth at the
        // right.
        GlStateManager.translate(-1, -1, 0);
        GlStateManager.scale(2, 2, 1);
        worldrenderer.pos(x / mc.displayWidth, y / mc.displayHeight, -0.577).tex(fromX / sizeX, fromY / sizeY).color(r, g, b, a).endVertex();
        worldrenderer.pos((x + drawSizeX) / mc.displayWidth, y / mc.displayHeight, -0.57).tex(toX / sizeX, fromY / sizeY).color(r, g, b, a).endVertex();
        worldrenderer.pos((x + drawSizeX)  / mc.displayWidth, (y + drawSizeY) / mc.displayHeight, -0.577).tex(toX / sizeX, toY / sizeY).color(r, g, b, a).endVertex();
        worldrenderer.pos(x / mc.displayWidth, (y + drawSizeY) / mc.displayHeight, -0.577).tex(fromX / sizeX, toY / sizeY).color(r, g, b, a).endVertex();
        GlStateManager.pushMatrix();
        // Linear filtering applies to this draw only; afterwards both filters on the bound texture
        // are set to nearest.
        GlStateManager.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
        GlStateManager.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
        tesselator.draw();
        GlStateManager.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
        GlStateManager.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
        GlStateManager.disableBlend();
        GlStateManager.popMatrix();
        GlStateManager.matrixMode(GL11.GL_PROJECTION);
        GlStateManager.popMatrix();
        GlStateManager.matrixMode(GL11.GL_MODELVIEW);
        GlStateManager.popMatrix();
        GlStateManager.depthMask(true);
        GlStateManager.enableCull();
    }

    private DrawUtil() {
        // Only static use is allowed, so even reflective construction fails.
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

}
