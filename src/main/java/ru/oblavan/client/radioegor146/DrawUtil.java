package ru.oblavan.client.radioegor146;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.cristalix.TexResourceLocation;
import net.minecraft.cristalix.intrinsics.OpenGlIntrinsics;

/**
 * Draws a textured quad in display-pixel coordinates, independent of the current GUI projection.
 */
public final class DrawUtil {

    public static void drawTexturedPicture(Minecraft mc, TexResourceLocation texturePath, float x, float y, float drawSizeX, float drawSizeY, float fromX, float fromY, float toX, float toY, float sizeX, float sizeY,  float r, float g, float b, float a) {
        // Smooth shading, line smoothing and standard alpha blending (source alpha, one minus
        // source alpha).
        GlStateManager.shadeModel(7425);
        OpenGlIntrinsics.glEnable(2848);
        GlStateManager.enableBlend();
        GlStateManager.blendFunc(770, 771);
        OpenGlIntrinsics.glHint(3154, 4354);
        // The projection and modelview matrices are both reset to identity, so the vertices below
        // lie in normalised device space. Both are restored at the end.
        GlStateManager.matrixMode(5889);
        GlStateManager.pushMatrix();
        GlStateManager.loadIdentity();
        GlStateManager.matrixMode(5888);
        GlStateManager.pushMatrix();
        GlStateManager.loadIdentity();
        // The rotation flips Y so that y grows downwards. The translate and scale below then map
        // 0..1 onto -1..1.
        GlStateManager.rotate(180.0f, 1.0f, 0.0f, 0.0f);
        GlStateManager.disableCull();
        GlStateManager.depthMask(false);
        Tessellator tesselator = (Tessellator) mc.tessellator;
        mc.getTextureManager().bindTexture0(texturePath);
        BufferBuilder worldrenderer = tesselator.getBuffer();
        // Mode 7 is a quad: four vertices in order.
        worldrenderer.begin(7, DefaultVertexFormats.POSITION_TEX_COLOR);
        GlStateManager.translate(-1, -1, 0);
        GlStateManager.scale(2, 2, 1);
        // x is divided by displayWidth to give 0..1. For example, x=480 on a 1920-wide display
        // gives 0.25. UVs are from/to over the texture size.
        worldrenderer.pos(x / mc.displayWidth, y / mc.displayHeight, -0.577).tex(fromX / sizeX, fromY / sizeY).color(r, g, b, a).endVertex();
        worldrenderer.pos((x + drawSizeX) / mc.displayWidth, y / mc.displayHeight, -0.57).tex(toX / sizeX, fromY / sizeY).color(r, g, b, a).endVertex();
        worldrenderer.pos((x + drawSizeX)  / mc.displayWidth, (y + drawSizeY) / mc.displayHeight, -0.577).tex(toX / sizeX, toY / sizeY).color(r, g, b, a).endVertex();
        worldrenderer.pos(x / mc.displayWidth, (y + drawSizeY) / mc.displayHeight, -0.577).tex(fromX / sizeX, toY / sizeY).color(r, g, b, a).endVertex();
        GlStateManager.pushMatrix();
        // Linear filtering is applied only for this draw, then set back to nearest.
        GlStateManager.glTexParameteri(3553, 10241, 9729);
        GlStateManager.glTexParameteri(3553, 10240, 9729);
        tesselator.draw();
        GlStateManager.glTexParameteri(3553, 10240, 9728);
        GlStateManager.glTexParameteri(3553, 10241, 9728);
        GlStateManager.disableBlend();
        GlStateManager.popMatrix();
        GlStateManager.matrixMode(5889);
        GlStateManager.popMatrix();
        GlStateManager.matrixMode(5888);
        GlStateManager.popMatrix();
        // Depth writes and culling are turned back on, since later rendering expects them.
        GlStateManager.depthMask(true);
        GlStateManager.enableCull();
    }

    private DrawUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

}
