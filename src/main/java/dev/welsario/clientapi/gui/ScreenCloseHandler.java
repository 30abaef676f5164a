/*
 * Single-method callback given only the closing screen.
 */
package dev.welsario.clientapi.gui;

public interface ScreenCloseHandler {
    void close(Screen screen);
}
