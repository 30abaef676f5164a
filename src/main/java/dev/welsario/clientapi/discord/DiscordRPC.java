/*
 * Controls the Discord rich presence: hide it, show it, or update its state text.
 */
package dev.welsario.clientapi.discord;

public interface DiscordRPC {
    void hide();

    void show();

    void updateState(String stateText);
}
