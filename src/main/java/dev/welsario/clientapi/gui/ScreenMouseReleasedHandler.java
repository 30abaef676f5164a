/*
 * Release callback with the mouse position and button number.
 */
package dev.welsario.clientapi.gui;

import dev.welsario.clientapi.util.UIHandler;

public interface ScreenMouseReleasedHandler extends UIHandler {
    void mouseReleased(Screen screen, int mouseX, int mouseY, int button);
}
