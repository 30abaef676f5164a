/*
 * Press callback that returns a boolean, unlike the other button handlers, which return nothing.
 */
package dev.welsario.clientapi.gui;

import dev.welsario.clientapi.game.Minecraft;
import dev.welsario.clientapi.util.UIHandler;

public interface ButtonMousePressedHandler extends UIHandler {
    boolean mousePressed(Button button, Minecraft mc, int mouseX, int mouseY);
}
