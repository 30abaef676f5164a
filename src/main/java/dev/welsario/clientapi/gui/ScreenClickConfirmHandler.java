/*
 * Gets the screen, a boolean result and an integer id.
 */
package dev.welsario.clientapi.gui;

import dev.welsario.clientapi.util.UIHandler;

public interface ScreenClickConfirmHandler extends UIHandler {
    void confirmClicked(Screen screen, boolean result, int id);
}
