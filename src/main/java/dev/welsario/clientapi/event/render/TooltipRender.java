/*
 * Cancellable event holding tooltip lines and an integer x, y position that listeners can move
 * with separate setters or with setPos.
 */
package dev.welsario.clientapi.event.render;

import dev.welsario.clientapi.event.Cancellable;
import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;

import java.util.List;

public interface TooltipRender extends Event, Cancellable {
    EventBus<TooltipRender> BUS = null;

    List<String> getContent();
    int getX();
    int getY();
    void setX(int x);
    void setY(int y);
    void setPos(int x, int y);
}
