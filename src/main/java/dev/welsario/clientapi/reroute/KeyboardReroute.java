package dev.welsario.clientapi.reroute;

import java.util.function.Consumer;

import net.minecraft.client.gui.GuiScreen;

import unnamed.c;

/**
 * Keyboard-related functions.
 */
public final class KeyboardReroute {

    /**
     * @return Whether Control is pressed.
     */
    public static boolean isCtrlKeyDown() {
        // These checks read live keyboard state through the client's GUI helpers, so the result
        // reflects the moment of the call.
        try {
            return GuiScreen.isCtrlKeyDown();
        } catch (Throwable e) {
            throw report(e);
        }
    }

    /**
     * @return Whether Shift is pressed.
     */
    public static boolean isShiftKeyDown() {
        try {
            return GuiScreen.isShiftKeyDown();
        } catch (Throwable e) {
            throw report(e);
        }
    }

    /**
     * @return Whether Alt is pressed.
     */
    public static boolean isAltKeyDown() {
        try {
            return GuiScreen.isAltKeyDown();
        } catch (Throwable e) {
            throw report(e);
        }
    }

    /**
     * @param key Key code to check.
     * @return Whether Ctrl + X combination is pressed.
     */
    public static boolean isKeyComboCtrlX(int key) {
        // key is compared against the key the client reports for the event; the Control key must
        // also be held for true.
        try {
            return GuiScreen.isKeyComboCtrlX(key);
        } catch (Throwable e) {
            throw report(e);
        }
    }

    /**
     * @param key Key code to check.
     * @return Whether Ctrl + V combination is pressed.
     */
    public static boolean isKeyComboCtrlV(int key) {
        try {
            return GuiScreen.isKeyComboCtrlV(key);
        } catch (Throwable e) {
            throw report(e);
        }
    }

    /**
     * @param key Key code to check.
     * @return Whether Ctrl + C combination is pressed.
     */
    public static boolean isKeyComboCtrlC(int key) {
        try {
            return GuiScreen.isKeyComboCtrlC(key);
        } catch (Throwable e) {
            throw report(e);
        }
    }

    /**
     * @param key Key code to check.
     * @return Whether Ctrl + A combination is pressed.
     */
    public static boolean isKeyComboCtrlA(int key) {
        try {
            return GuiScreen.isKeyComboCtrlA(key);
        } catch (Throwable e) {
            throw report(e);
        }
    }

    private KeyboardReroute() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

    /**
     * Passes the failure to the installed error hook, if any, then rethrows it unchecked.
     */
    @SuppressWarnings("unchecked")
    private static RuntimeException report(Throwable thrown) {
        // The hook is read once into a local so the null check and the call use the same value.
        try {
            Object handler = c.a;
            if (handler != null) {
                ((Consumer) handler).accept(thrown);
            }
        } catch (Throwable hookFailure) {
            // If the hook throws, its failure is what the caller sees and the original is dropped.
            throw rethrow$(hookFailure);
        }
        // The original throwable is rethrown unwrapped, so checked exceptions escape without being
        // declared.
        throw rethrow$(thrown);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast is erased, so nothing is checked at run time here.
        throw (T) thrown;
    }
}
