/*
 * Receives the screen and the button whose action fired.
 */
package dev.welsario.clientapi.gui;

public interface ScreenActionHandler {
    void actionPerformed(Screen screen, Button button);
}
