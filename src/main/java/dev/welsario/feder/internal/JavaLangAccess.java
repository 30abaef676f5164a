/*
 * Singleton whose newStringUnsafe builds a String through the public String(char[]) constructor,
 * which copies the array.
 */
package dev.welsario.feder.internal;

public final class JavaLangAccess {

    public static final JavaLangAccess INSTANCE = new JavaLangAccess();

    private JavaLangAccess() {
    }

    public String newStringUnsafe(char[] value) {
        return new String(value);
    }
}
