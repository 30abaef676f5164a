/*
 * ChatScreen is assembled through a nested builder from UIReroute that takes an input field,
 * default input text and a chat overlay before build().
 */
package dev.welsario.clientapi.gui.ingame;

import dev.welsario.clientapi.gui.ChatOverlay;
import dev.welsario.clientapi.gui.TextField;
import dev.welsario.clientapi.reroute.UIReroute;

public interface ChatScreen {
    interface Builder {
        static Builder builder() {
            return UIReroute.chatScreenBuilder();
        }

        Builder inputField(TextField inputField);

        Builder defaultInputFieldText(String defaultInputFieldText);

        Builder chatOverlay(ChatOverlay chatOverlay);

        ChatScreen build();
    }
}
