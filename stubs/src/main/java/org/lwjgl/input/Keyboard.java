// Stand-in for the game's patched LWJGL 2: plain state, no native display or GL.
package org.lwjgl.input;

public class Keyboard {
    public static final int KEY_TAB = 15;
}
