// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.Tessellator;

/**
 * drawTexturedModalRect draws nothing here, unlike the game's, and drawRect only records its
 * corners and color, keeping the newest 256.
 */
public class Gui {
    public float zLevel;
    protected Tessellator tessellator;

    public void setTessellator(Tessellator tessellator) {
        this.tessellator = tessellator;
    }

    // The last plain rectangles drawn (left, top, right, bottom, color), read back by callers.
    public static final java.util.List<int[]> rects = new java.util.ArrayList<>();

    public static void drawRect(int left, int top, int right, int bottom, int color) {
        if (rects.size() >= 256) rects.remove(0);
        rects.add(new int[]{left, top, right, bottom, color});
    }
    public static void drawRect(Tessellator tessellator, int left, int top, int right, int bottom, int color) {}
    public static void drawModalRectWithCustomSizedTexture(Tessellator tessellator, int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {}
    public static void drawScaledCustomSizeModalRect(Tessellator tessellator, int x, int y, float u, float v, float uWidth, float vHeight, int width, int height, float tileWidth, float tileHeight) {}
    public void drawTexturedModalRect(int x, int y, int textureX, int textureY, int width, int height) {}
    public void drawTexturedModalRect(float x, float y, int minU, int minV, int maxU, int maxV) {}
}
