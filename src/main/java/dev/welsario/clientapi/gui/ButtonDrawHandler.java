/*
 * Callback receiving the button, the game facade, the mouse position and partial ticks to draw a
 * button.
 */
package dev.welsario.clientapi.gui;

import dev.welsario.clientapi.game.Minecraft;
import dev.welsario.clientapi.util.UIHandler;

public interface ButtonDrawHandler extends UIHandler {
    void draw(Button button, Minecraft mc, int mouseX, int mouseY, float partialTicks);
}
