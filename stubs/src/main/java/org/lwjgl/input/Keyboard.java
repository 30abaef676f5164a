// Stand-in for the game's patched LWJGL 2: plain state, no native display or GL.
package org.lwjgl.input;

public class Keyboard {
    public static final int KEY_ESCAPE = 1, KEY_TAB = 15, KEY_I = 23, KEY_O = 24, KEY_P = 25, KEY_H = 35, KEY_J = 36, KEY_K = 37,
            KEY_L = 38, KEY_B = 48, KEY_N = 49, KEY_M = 50;
}
