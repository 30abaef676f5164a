/*
 * Static entry points delegated to IntrinsicsReroute: build a String from a char array, get a
 * String's chars, and obtain sun.misc.Unsafe. The private constructor prevents instances.
 */
package dev.welsario.clientapi.jvm;

import dev.welsario.clientapi.reroute.IntrinsicsReroute;

import sun.misc.Unsafe;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static String newStringUnsafe(char[] value) {
        return IntrinsicsReroute.newStringUnsafe(value);
    }

    public static char[] getChars(String string) {
        return IntrinsicsReroute.getChars(string);
    }

    public static Unsafe getUnsafe() {
        return IntrinsicsReroute.getUnsafe();
    }
}
