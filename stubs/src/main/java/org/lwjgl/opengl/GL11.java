// Stand-in for the game's patched LWJGL 2: plain state, no native display or GL.
package org.lwjgl.opengl;

public class GL11 {
    public static final int GL_ZERO = 0, GL_ONE = 1, GL_LINES = 1, GL_LINE_LOOP = 2, GL_SRC_ALPHA = 770, GL_ONE_MINUS_SRC_ALPHA = 771,
            GL_TEXTURE_2D = 3553, GL_LINE_SMOOTH = 2848, GL_RENDERER = 7937, GL_QUADS = 7, GL_TRIANGLES = 4, GL_SMOOTH = 7425,
            GL_LINE_SMOOTH_HINT = 3154, GL_NICEST = 4354, GL_MODELVIEW = 5888, GL_PROJECTION = 5889,
            GL_TEXTURE_MAG_FILTER = 10240, GL_TEXTURE_MIN_FILTER = 10241, GL_NEAREST = 9728, GL_LINEAR = 9729;

    /**
     * Fixed text, not the driver's.
     */
    public static String glGetString(int name) {
        return name == GL_RENDERER ? "stand-in renderer" : "";
    }

    /**
     * No-op; GL would translate the current matrix.
     */
    public static void glTranslated(double x, double y, double z) {
    }
}
