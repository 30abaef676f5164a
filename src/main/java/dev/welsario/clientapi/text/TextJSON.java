/*
 * Static converters between Text and JSON strings, all forwarded to TextReroute: one serializer,
 * one parser and a lenient parser; the private constructor blocks instantiation.
 */
package dev.welsario.clientapi.text;

import dev.welsario.clientapi.reroute.TextReroute;

public final class TextJSON {
    private TextJSON() {
    }

    public static String textToJson(Text text) {
        return TextReroute.textToJson(text);
    }

    public static Text jsonToText(String json) {
        return TextReroute.jsonToText(json);
    }

    public static Text fromJsonLenient(String json) {
        return TextReroute.fromJsonLenient(json);
    }
}
