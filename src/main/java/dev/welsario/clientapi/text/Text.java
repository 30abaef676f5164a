/*
 * Chat text made from a literal, from varargs parameters or as a keybinding part, all through
 * TextReroute; instances take a Style, append other Text, expose their unformatted part and
 * sub-parts, and copy themselves.
 */
package dev.welsario.clientapi.text;

import dev.welsario.clientapi.reroute.TextReroute;

import java.util.List;

public interface Text {
    static Text of(String literal) {
        return TextReroute.of(literal);
    }

    static Text of(Object... parameters) {
        return TextReroute.text(parameters);
    }

    static TextKeybinding keybinding(String keybinding) {
        return TextReroute.keybinding(keybinding);
    }

    Text setStyle(Style style);

    Style getStyle();

    Text append(Text text);

    String getUnformattedPart();

    List<Text> getParts();

    Text copy();
}
