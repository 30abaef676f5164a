/*
 * Non-cancellable event carrying pasted text as a read-only string.
 */
package dev.welsario.clientapi.event.input;

import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.EventBus;

public interface TextPaste extends Event {
    EventBus<TextPaste> BUS = null;

    String getText();
}
