/*
 * Cancellable event around displaying a screen, where listeners may read the screen or substitute
 * a different one through the setter.
 */
package dev.welsario.clientapi.event.gui;

import dev.welsario.clientapi.event.Cancellable;
import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;
import dev.welsario.clientapi.gui.Screen;

public interface ScreenDisplay extends Event, Cancellable {
    EventBus<ScreenDisplay> BUS = null;

    Screen getScreen();
    void setScreen(Screen screen);
}
