/*
 * Draws a textured rectangle at a set position, tints it while the pointer is over it, and reports
 * whether a point falls inside it. Each draw skips invisible buttons, recomputes hover state,
 * calls onMouseOver only when that state changes, then passes texture, bounds and tint to
 * DrawUtil. Positions and mouse values are raw window pixels as supplied by CustomGuiScreen.
 */
package ru.oblavan.client.radioegor146;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.cristalix.TexResourceLocation;

public class CustomGuiButton extends Gui {

    private final Minecraft mc;

    public TexResourceLocation defaultTexture;
    private final float sizeX, sizeY;
    private float posX, posY;
    private boolean enabled = true, visible = true;
    /**
     * Hover state from the previous draw, so onMouseOver fires only on transitions.
     */
    private boolean lastState = false;

    public CustomGuiButton(Minecraft mc, TexResourceLocation defaultTexture, float sizeX, float sizeY) {
        this.mc = mc;
        this.defaultTexture = defaultTexture;
        this.sizeX = sizeX;
        this.sizeY = sizeY;
    }

    public final void draw(float mouseX, float mouseY) {
        if (!visible)
            return;
        boolean state = isMouseOver(mouseX, mouseY);
        if (lastState != state) {
            lastState = state;
            onMouseOver(state);
        }
        // Source region and texture size both equal the button size, so UVs span the whole
        // texture.
        DrawUtil.drawTexturedPicture(mc, defaultTexture, posX, posY, sizeX, sizeY, 0, 0, sizeX, sizeY, sizeX, sizeY, getR(state), getG(state), getB(state), 1);
    }

    protected void onMouseOver(boolean state) {
    }

    public float getR(boolean state) {
        return state ? 0.20784314F : 1;
    }

    public float getG(boolean state) {
        return state ? 0.53333336F : 1;
    }

    public float getB(boolean state) {
        return state ? 0.80784315F : 1;
    }

    /**
     * Disabled buttons never count as hovered, so they neither tint nor take clicks; edges are
     * inclusive.
     */
    public final boolean isMouseOver(float mouseX, float mouseY) {
        return enabled && mouseX >= posX && mouseX <= posX + sizeX && mouseY >= posY && mouseY <= posY + sizeY;
    }

    public final void setPosition(float x, float y) {
        posX = x;
        posY = y;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

}
