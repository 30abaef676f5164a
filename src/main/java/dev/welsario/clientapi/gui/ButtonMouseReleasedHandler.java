/*
 * Release callback taking the button and the mouse position but no game facade.
 */
package dev.welsario.clientapi.gui;

public interface ButtonMouseReleasedHandler {
    void mouseReleased(Button button, int mouseX, int mouseY);
}
