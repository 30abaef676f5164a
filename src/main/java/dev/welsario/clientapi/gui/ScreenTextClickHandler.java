/*
 * Returns a boolean after receiving the clicked Text.
 */
package dev.welsario.clientapi.gui;

import dev.welsario.clientapi.text.Text;
import dev.welsario.clientapi.util.UIHandler;

public interface ScreenTextClickHandler extends UIHandler {
    boolean textClicked(Screen screen, Text text);
}
