/*
 * Draw callback with mouse coordinates and the partial tick fraction.
 */
package dev.welsario.clientapi.gui;

import dev.welsario.clientapi.util.UIHandler;

public interface ScreenDrawHandler extends UIHandler {
    void drawScreen(Screen screen, int mouseX, int mouseY, float partialTicks);
}
