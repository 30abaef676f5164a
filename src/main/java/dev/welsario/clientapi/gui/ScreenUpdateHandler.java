/*
 * Update callback that takes only the screen and returns nothing.
 */
package dev.welsario.clientapi.gui;

public interface ScreenUpdateHandler {
    void update(Screen screen);
}
