/*
 * Non-cancellable event exposing a left and a right list of strings, with no setters to replace
 * either list.
 */
package dev.welsario.clientapi.event.render;

import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;

import java.util.List;

public interface DebugOverlayRender extends Event {
    EventBus<DebugOverlayRender> BUS = null;

    List<String> getLeft();
    List<String> getRight();
}
