/*
 * A click event pairs one of five named actions with a string value, created through TextReroute;
 * Style.setClickEvent attaches it.
 */
package dev.welsario.clientapi.text;

import dev.welsario.clientapi.reroute.TextReroute;

public interface ClickEvent {
    static ClickEvent of(Action action, String value) {
        return TextReroute.clickEvent(action, value);
    }

    interface Action {
        Action OPEN_URL = null;
        Action OPEN_FILE = null;
        Action RUN_COMMAND = null;
        Action SUGGEST_COMMAND = null;
        Action CHANGE_PAGE = null;
    }
}
