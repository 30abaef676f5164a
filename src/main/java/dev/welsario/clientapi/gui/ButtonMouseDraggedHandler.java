/*
 * Callback for drag movement, given the button, the game facade and the mouse position.
 */
package dev.welsario.clientapi.gui;

import dev.welsario.clientapi.game.Minecraft;

public interface ButtonMouseDraggedHandler {
    void mouseDragged(Button button, Minecraft mc, int mouseX, int mouseY);
}
