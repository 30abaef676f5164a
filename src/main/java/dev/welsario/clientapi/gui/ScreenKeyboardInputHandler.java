/*
 * Same shape as the mouse input handler: only the screen is passed.
 */
package dev.welsario.clientapi.gui;

import dev.welsario.clientapi.util.UIHandler;

public interface ScreenKeyboardInputHandler extends UIHandler {
    void handleInput(Screen screen);
}
