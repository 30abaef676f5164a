// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.util.text.event;

/**
 * No equals or hashCode here, unlike the game's class.
 */
public class ClickEvent implements dev.welsario.clientapi.text.ClickEvent {
    private final Action action;
    private final String value;

    public ClickEvent(Action action, String value) {
        this.action = action;
        this.value = value;
    }

    public Action getAction() {
        return action;
    }

    public String getValue() {
        return value;
    }

    public enum Action implements dev.welsario.clientapi.text.ClickEvent.Action {
        OPEN_URL, OPEN_FILE, RUN_COMMAND, SUGGEST_COMMAND, CHANGE_PAGE
    }
}
