/*
 * Holds a replaceable chat overlay alongside a separate default one.
 */
package dev.welsario.clientapi.gui;

public interface IngameUI {
    ChatOverlay getDefaultChatOverlay();

    ChatOverlay getChatOverlay();

    void setChatOverlay(ChatOverlay overlay);
}
