// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.util.text.event;

import net.minecraft.util.text.ITextComponent;

/**
 * No equals or hashCode here, unlike the game's class.
 */
public class HoverEvent implements dev.welsario.clientapi.text.HoverEvent {
    private final Action action;
    private final ITextComponent value;

    public HoverEvent(Action action, ITextComponent value) {
        this.action = action;
        this.value = value;
    }

    public Action getAction() {
        return action;
    }

    public ITextComponent getValue() {
        return value;
    }

    public enum Action implements dev.welsario.clientapi.text.HoverEvent.Action {
        SHOW_TEXT, SHOW_ITEM, SHOW_ENTITY
    }
}
