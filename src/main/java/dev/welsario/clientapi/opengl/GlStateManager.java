/*
 * Static wrapper that forwards glGetFloat unchanged to the game's own GlStateManager, with a
 * nested Profile type of three named constants; the private constructor blocks instantiation.
 */
package dev.welsario.clientapi.opengl;

import java.nio.FloatBuffer;

public final class GlStateManager {

    public static void glGetFloat(int pname, FloatBuffer params) {
        net.minecraft.client.renderer.GlStateManager.glGetFloat(pname, params);
    }

    public interface Profile {
        Profile DEFAULT = null;
        Profile PLAYER_SKIN = null;
        Profile TRANSPARENT_MODEL = null;
    }

    private GlStateManager() {
    }
}
