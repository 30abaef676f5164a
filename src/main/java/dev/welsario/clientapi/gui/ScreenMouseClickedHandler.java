/*
 * Gets the mouse position and an integer button index.
 */
package dev.welsario.clientapi.gui;

import dev.welsario.clientapi.util.UIHandler;

public interface ScreenMouseClickedHandler extends UIHandler {
    void mouseClicked(Screen screen, int mouseX, int mouseY, int button);
}
