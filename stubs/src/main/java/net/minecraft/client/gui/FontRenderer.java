// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

// Draws nothing; keeps the last strings drawn so a caller can read back what would show.
public class FontRenderer implements dev.welsario.clientapi.render.FontRenderer {
    public int FONT_HEIGHT = 9;
    public final List<String> drawn = new ArrayList<>();

    public int getStringWidth(String text) {
        // Six per unformatted character; the game sums each glyph's width.
        return text == null ? 0 : GuiNewChat.woc(text).length() * 6;
    }

    public int drawString(String text, int x, int y, int color) {
        return drawString(text, (float) x, (float) y, color, false);
    }

    public int drawStringWithShadow(String text, float x, float y, int color) {
        return drawString(text, x, y, color, true);
    }

    public int drawString(String text, float x, float y, int color, boolean dropShadow) {
        if (drawn.size() >= 256) drawn.remove(0);
        drawn.add(text);
        return (int) x + getStringWidth(text);
    }
}
