/*
 * Cancellable event for an incoming chat message with the sender UUID; setText replaces its Text.
 */
package dev.welsario.clientapi.event.chat;

import dev.welsario.clientapi.event.Cancellable;
import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;
import dev.welsario.clientapi.text.Text;

import java.util.UUID;

public interface ChatReceive extends Event, Cancellable {
    EventBus<ChatReceive> BUS = null;

    UUID getSender();
    Text getText();
    void setText(Text text);
}
