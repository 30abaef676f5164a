// Stand-in for the game's patched LWJGL 2: plain state, no native display or GL.
package org.lwjgl.opengl;

public class GL12 {
    public static final int GL_BGRA = 32993, GL_UNSIGNED_INT_8_8_8_8_REV = 33639;
}
