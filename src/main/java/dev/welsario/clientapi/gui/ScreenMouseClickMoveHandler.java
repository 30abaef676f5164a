/*
 * Adds a long timeSinceLastClick to the position and button.
 */
package dev.welsario.clientapi.gui;

public interface ScreenMouseClickMoveHandler {
    void mouseClickMove(Screen screen, int mouseX, int mouseY, int button, long timeSinceLastClick);
}
