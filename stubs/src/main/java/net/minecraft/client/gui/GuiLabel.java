// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

/**
 * Unlike the game's, drawLabel never draws the label lines, and the background step draws nothing.
 */
public class GuiLabel extends Gui implements dev.welsario.clientapi.gui.Label {
    public int id, x, y, width, height, textColor;
    public boolean visible = true, centered, labelBgEnabled;
    public int backColor, ulColor, brColor, border;
    public final List<String> labels = new ArrayList<>();

    public GuiLabel(int id, int x, int y, int width, int height, int textColor) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.textColor = textColor;
    }

    protected void drawLabelBackground() {}

    public void drawLabel(Minecraft mc, int mouseX, int mouseY) {
        if (visible) drawLabelBackground();
    }
}
