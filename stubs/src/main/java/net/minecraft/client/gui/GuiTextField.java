// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.Tessellator;

public class GuiTextField extends Gui implements dev.welsario.clientapi.gui.TextField {
    public final int id;
    public int x, y, width, height;
    private final FontRenderer fontRenderer;
    private final Tessellator tessellator;
    private String text = "";

    public GuiTextField(int id, FontRenderer fontRenderer, Tessellator tessellator, int x, int y, int width, int height) {
        this.id = id;
        this.fontRenderer = fontRenderer;
        this.tessellator = tessellator;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public String getText() { return text; }
    /**
     * Stores the text as given, with no validator or length limit as in the game's field.
     */
    public void setText(String text) { this.text = text; }
}
