/*
 * Factory for text values: plain and key-binding components, styles, and click and hover events,
 * plus parsing a string into Text and writing Text out as JSON.
 */
package dev.welsario.clientapi.text;

public interface TextProvider {
    Style newStyle();

    TextLiteral of(String value);

    TextKeybinding keybinding(String keybinding);

    Text parse(String value);

    String toJson(Text text);

    ClickEvent clickEvent(ClickEvent.Action action, String value);

    HoverEvent hoverEvent(HoverEvent.Action action, Text value);
}
