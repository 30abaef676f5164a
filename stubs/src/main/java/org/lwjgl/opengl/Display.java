// Stand-in for the game's patched LWJGL 2: plain state, no native display or GL.
package org.lwjgl.opengl;

public final class Display {
    private static final DisplayImplementation IMPLEMENTATION = new DisplayImplementation();

    public static DisplayImplementation getImplementation() {
        return IMPLEMENTATION;
    }
}
