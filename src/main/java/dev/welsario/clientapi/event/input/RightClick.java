/*
 * Event naming the hand used and holding an action result that listeners may replace; it does not
 * extend Cancellable.
 */
package dev.welsario.clientapi.event.input;

import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;
import dev.welsario.clientapi.util.ActionResult;
import dev.welsario.clientapi.util.EnumHand;

public interface RightClick extends Event {
    EventBus<RightClick> BUS = null;

    EnumHand getHand();
    ActionResult getResult();
    void setResult(ActionResult result);
}
