/*
 * Builds "key: value" with a gray key and a white value, using section-sign colour codes.
 */
package ru.oblavan.core.formatting;

public final class Formatting {

    private Formatting() {
    }

    public static String keyValue(String key, String value) {
        return "\u00a77" + key + ": \u00a7f" + value;
    }
}
