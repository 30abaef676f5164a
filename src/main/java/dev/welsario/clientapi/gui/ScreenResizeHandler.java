/*
 * Gets the game facade and the new integer width and height.
 */
package dev.welsario.clientapi.gui;

import dev.welsario.clientapi.game.Minecraft;
import dev.welsario.clientapi.util.UIHandler;

public interface ScreenResizeHandler extends UIHandler {
    void resize(Screen screen, Minecraft mc, int width, int height);
}
