package dev.welsario.clientapi.text;

import dev.welsario.clientapi.reroute.TextReroute;

public interface Style {
    static Style create() {
        return TextReroute.newStyle();
    }

    /**
     * For a call whose first argument is an int, this overload is more specific than of(Object...)
     * and is chosen.
     */
    static Style of(int caps, Object... parameters) {
        return TextReroute.style(caps, parameters);
    }

    static Style of(Object... parameters) {
        return TextReroute.style(parameters);
    }

    /**
     * Each setter returns a Style, so calls can be chained.
     */
    Style setColor(TextFormatting color);

    Style setBold(boolean bold);

    Style setItalic(boolean italic);

    Style setStrikethrough(boolean strikethrough);

    Style setUnderlined(boolean underlined);

    Style setObfuscated(boolean obfuscated);

    Style setClickEvent(ClickEvent event);

    Style setHoverEvent(HoverEvent event);

    Style setInsertion(String insertion);
}
