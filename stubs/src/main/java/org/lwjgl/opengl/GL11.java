// Stand-in for the game's patched LWJGL 2: plain state, no native display or GL.
package org.lwjgl.opengl;

public class GL11 {
    public static final int GL_ZERO = 0, GL_ONE = 1, GL_LINES = 1, GL_LINE_LOOP = 2, GL_SRC_ALPHA = 770, GL_ONE_MINUS_SRC_ALPHA = 771,
            GL_TEXTURE_2D = 3553, GL_LINE_SMOOTH = 2848, GL_RENDERER = 7937;

    public static String glGetString(int name) {
        return name == GL_RENDERER ? "stand-in renderer" : "";
    }

    public static void glTranslated(double x, double y, double z) {
    }
}
