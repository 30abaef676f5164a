/*
 * Static keyboard queries that each forward straight to KeyboardReroute: modifier checks for Ctrl,
 * Shift and Alt, and checks of a key code against the Ctrl+X, V, C and A combinations.
 */
package dev.welsario.clientapi.input;

import dev.welsario.clientapi.reroute.KeyboardReroute;

public final class KeyboardHelper {
    /**
     * The private constructor keeps this holder of static methods from being instantiated.
     */
    private KeyboardHelper() {
    }

    public static boolean isCtrlKeyDown() {
        return KeyboardReroute.isCtrlKeyDown();
    }

    public static boolean isShiftKeyDown() {
        return KeyboardReroute.isShiftKeyDown();
    }

    public static boolean isAltKeyDown() {
        return KeyboardReroute.isAltKeyDown();
    }

    public static boolean isKeyComboCtrlX(int key) {
        return KeyboardReroute.isKeyComboCtrlX(key);
    }

    public static boolean isKeyComboCtrlV(int key) {
        return KeyboardReroute.isKeyComboCtrlV(key);
    }

    public static boolean isKeyComboCtrlC(int key) {
        return KeyboardReroute.isKeyComboCtrlC(key);
    }

    public static boolean isKeyComboCtrlA(int key) {
        return KeyboardReroute.isKeyComboCtrlA(key);
    }
}
