/*
 * Screen base that keeps a list of CustomGuiButton, draws them and sends left clicks to
 * actionPerformed. initGui empties the list, so subclasses add their buttons after calling it, and
 * call draw from their own rendering. Mouse positions arrive in scaled GUI units and are
 * multiplied by the scale factor into the raw pixel space that buttons and DrawUtil use.
 */
package ru.oblavan.client.radioegor146;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.init.SoundEvents;

public class CustomGuiScreen extends GuiScreen {

    private final List<CustomGuiButton> buttons = new ArrayList<>(4);

    protected void draw(int mouseX, int mouseY) {
        ScaledResolution scaledResolution = super.mc.getResolution();
        // For example, mouse x 100 at scale factor 2 becomes 200 raw pixels.
        float mx = mouseX * 1F * scaledResolution.getScaleFactor();
        float my = mouseY * 1F * scaledResolution.getScaleFactor();
        for (CustomGuiButton button : buttons)
            button.draw(mx, my);
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        // Only the left mouse button (0) is handled.
        if (mouseButton != 0)
            return;
        ScaledResolution scaledResolution = super.mc.getResolution();
        float mx = mouseX * 1F * scaledResolution.getScaleFactor();
        float my = mouseY * 1F * scaledResolution.getScaleFactor();
        for (CustomGuiButton button : buttons) {
            if (button.isMouseOver(mx, my)) {
                super.mc.getSoundHandler().playSound(
                        PositionedSoundRecord.getMasterRecord(SoundEvents.UI_BUTTON_CLICK, 1)
                );
                this.actionPerformed(button);
                // Stops at the first hit, so an earlier button in the list wins where buttons
                // overlap.
                return;
            }
        }
    }

    public void initGui() {
        buttons.clear();
    }

    protected void actionPerformed(CustomGuiButton button) {
    }

    protected void addButton(CustomGuiButton button) {
        buttons.add(button);
    }

    protected void drawString(ScaledResolution resolution, String s, float x, float y, int color) {
        GlStateManager.pushMatrix();
        // Cancels GUI scaling so x and y are raw pixels; the later scale of 2 draws text at double
        // font size in that space.
        GlStateManager.scale(1f / resolution.getScaleFactor(), 1f / resolution.getScaleFactor(), 1);
        GlStateManager.translate(x, y, 1);
        GlStateManager.scale(2, 2, 1);
        FontRenderer fontRenderer = super.mc.fontRenderer;
        fontRenderer.drawString(s, 0, 0, color);
        GlStateManager.popMatrix();
    }

    /**
     * Returning false keeps the game running while this screen is open.
     */
    public boolean doesGuiPauseGame() {
        return false;
    }

}
