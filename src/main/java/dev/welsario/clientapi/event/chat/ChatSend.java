/*
 * Cancellable event for an outgoing chat message; the message can be rewritten, and isCommand
 * flags commands.
 */
package dev.welsario.clientapi.event.chat;

import dev.welsario.clientapi.event.Cancellable;
import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;

public interface ChatSend extends Event, Cancellable {
    EventBus<ChatSend> BUS = null;

    String getMessage();
    void setMessage(String message);
    boolean isCommand();
}
