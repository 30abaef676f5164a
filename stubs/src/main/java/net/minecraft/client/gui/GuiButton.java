// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.init.SoundEvents;

/**
 * Unlike the game's, drawButton draws no background texture and leaves the label at 0xE0E0E0 when
 * hovered, where the game uses 0xFFFFA0 or a custom text color.
 */
public class GuiButton extends Gui implements dev.welsario.clientapi.gui.Button {
    public int id, x, y, width, height;
    public String displayString;
    public boolean enabled = true, visible = true;
    protected boolean hovered;

    public GuiButton(int id, int x, int y, String text) {
        this(id, x, y, 200, 20, text);
    }

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.displayString = text;
    }

    protected int getHoverState(boolean mouseOver) {
        return !enabled ? 0 : mouseOver ? 2 : 1;
    }

    public void drawButton(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        if (!visible) return;
        hovered = mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
        mouseDragged(mc, mouseX, mouseY);
        mc.fontRenderer.drawString(displayString, x + width / 2 - mc.fontRenderer.getStringWidth(displayString) / 2, y + (height - 8) / 2, enabled ? 0xE0E0E0 : 0xA0A0A0);
    }

    protected void mouseDragged(Minecraft mc, int mouseX, int mouseY) {}
    public void mouseReleased(int mouseX, int mouseY) {}
    public void drawButtonForegroundLayer(int mouseX, int mouseY) {}

    public boolean mousePressed(Minecraft mc, int mouseX, int mouseY) {
        return enabled && visible && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    public void playPressSound(SoundHandler soundHandler) {
        soundHandler.playSound(PositionedSoundRecord.getMasterRecord(SoundEvents.UI_BUTTON_CLICK, 1.0F));
    }
}
