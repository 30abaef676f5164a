/*
 * A hover event pairs one of three named actions with a Text value, created through TextReroute
 * for Style.setHoverEvent.
 */
package dev.welsario.clientapi.text;

import dev.welsario.clientapi.reroute.TextReroute;

public interface HoverEvent {
    static HoverEvent of(Action action, Text value) {
        return TextReroute.hoverEvent(action, value);
    }

    interface Action {
        Action SHOW_TEXT = null;
        Action SHOW_ITEM = null;
        Action SHOW_ENTITY = null;
    }
}
