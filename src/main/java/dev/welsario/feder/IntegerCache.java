/*
 * Decimal strings for 0 through 1023 are built once at class load and shared: 42 returns the
 * cached string, while 1024 or -1 are converted anew.
 */
package dev.welsario.feder;

public final class IntegerCache {

    private static final String[] STRINGS = new String[1024];

    static {
        for (int i = 0; i < STRINGS.length; i++) STRINGS[i] = Integer.toString(i);
    }

    private IntegerCache() {
    }

    public static String toString(int value) {
        return value >= 0 && value < STRINGS.length ? STRINGS[value] : Integer.toString(value);
    }
}
