// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution implements dev.welsario.clientapi.render.ScaledResolution {
    private final int scaledWidth, scaledHeight, scaleFactor;

    public ScaledResolution(Minecraft mc) {
        int scale = 1, limit = mc.gameSettings.guiScale == 0 ? 1000 : mc.gameSettings.guiScale;
        while (scale < limit && mc.displayWidth / (scale + 1) >= 320 && mc.displayHeight / (scale + 1) >= 240) scale++;
        // The game also lowers an odd scale for the Unicode font; this stub does not.
        scaleFactor = scale;
        scaledWidth = (int) Math.ceil(mc.displayWidth / (double) scale);
        scaledHeight = (int) Math.ceil(mc.displayHeight / (double) scale);
    }

    public int getScaledWidth() { return scaledWidth; }
    public int getScaledHeight() { return scaledHeight; }
    public int getScaleFactor() { return scaleFactor; }
}
