/*
 * Input callback taking only the screen, like the keyboard variant.
 */
package dev.welsario.clientapi.gui;

import dev.welsario.clientapi.util.UIHandler;

public interface ScreenMouseInputHandler extends UIHandler {
    void handleInput(Screen screen);
}
