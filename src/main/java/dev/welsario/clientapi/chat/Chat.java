/*
 * Chat facade: registers SpecialChat handlers, sends messages, prints local Text or strings, and
 * clears received messages and sent history.
 */
package dev.welsario.clientapi.chat;

import dev.welsario.clientapi.text.Text;

public interface Chat {
    void registerChat(SpecialChat chat);

    void sendChatMessage(String message);

    void printChatMessage(Text text);

    void printChatMessage(String message);

    void clearReceivedMessages();

    void clearSentHistory();
}
