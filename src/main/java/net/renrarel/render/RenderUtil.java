package net.renrarel.render;

import net.minecraft.client.gui.Gui;

/**
 * Flat GUI rectangles with cut corners, and hover tests for them.
 */
public final class RenderUtil {
    public static final int BACK_COLOR = color(0, 0, 0, 128);
    public static final int SELECT_COLOR = color(176, 32, 44, 200);

    public static int color(int r, int g, int b, int a) {
        // Packs as ARGB with each part masked to 0-255, so 256 wraps to 0; BACK_COLOR is
        // 0x80000000.
        return (a & 255) << 24 | (r & 255) << 16 | (g & 255) << 8 | (b & 255);
    }

    /**
     * Fills width x height at x, y with the corners cut by radius pixels.
     */
    public static void drawCustomRect(int x, int y, int width, int height, int color, int radius) {
        // A full-height middle strip plus two side columns shortened by radius at top and bottom;
        // radius 0 gives a plain rectangle.
        Gui.drawRect(x + radius, y, x + width - radius, y + height, color);
        Gui.drawRect(x, y + radius, x + radius, y + height - radius, color);
        Gui.drawRect(x + width - radius, y + radius, x + width, y + height - radius, color);
    }

    /**
     * True when the mouse is over the rectangle drawn at the given scale; the corner radius is
     * not cut from the hover area.
     */
    public static boolean isHover(int mouseX, int mouseY, int x, int y, int width, int height, double scale, int radius) {
        // Bounds are multiplied by scale: x 10, width 20 at scale 2 covers mouseX 20 to 59.
        return mouseX >= x * scale && mouseX < (x + width) * scale && mouseY >= y * scale && mouseY < (y + height) * scale;
    }

    private RenderUtil() {
    }
}
