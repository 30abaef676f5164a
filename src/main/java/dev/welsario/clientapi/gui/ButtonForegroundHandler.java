/*
 * Callback given the button and mouse coordinates, without the game facade.
 */
package dev.welsario.clientapi.gui;

public interface ButtonForegroundHandler {
    void drawButtonForegroundLayer(Button button, int mouseX, int mouseY);
}
