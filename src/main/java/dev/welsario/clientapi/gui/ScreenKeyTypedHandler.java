/*
 * Receives both the typed character and the raw key code.
 */
package dev.welsario.clientapi.gui;

import dev.welsario.clientapi.util.UIHandler;

public interface ScreenKeyTypedHandler extends UIHandler {
    void keyTyped(Screen screen, char typedChar, int keyCode);
}
