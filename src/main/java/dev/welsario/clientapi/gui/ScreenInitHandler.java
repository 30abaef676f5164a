/*
 * Callback given only the screen, with no size or facade.
 */
package dev.welsario.clientapi.gui;

public interface ScreenInitHandler {
    void init(Screen screen);
}
