/*
 * Non-cancellable event carrying a reason as a Text value that listeners can read but not replace.
 */
package dev.welsario.clientapi.event.network;

import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;
import dev.welsario.clientapi.text.Text;

public interface ServerQuit extends Event {
    EventBus<ServerQuit> BUS = null;

    Text getReason();
}
