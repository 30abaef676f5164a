/*
 * Prioritised, named chat mode; it checks messages in raw and colour-stripped form and returns
 * rewritten text on send.
 */
package dev.welsario.clientapi.chat;

import java.util.List;

public interface SpecialChat {
    String getName();

    int getPriority();

    String getDisplayName();

    List<String> getOnHoverText();

    boolean isMessageValid(String fullMessage, String withoutColor);

    String onSend(String message);

    boolean isVisible();
}
