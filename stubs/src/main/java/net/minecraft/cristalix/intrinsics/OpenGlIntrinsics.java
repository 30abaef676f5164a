// Stand-in for the game's own patch package (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.cristalix.intrinsics;

public final class OpenGlIntrinsics {
    public static void glEnable(int cap) {
    }

    public static void glHint(int target, int mode) {
    }

    public static void glPushMatrix() {
    }

    public static void glPopMatrix() {
    }

    public static void glScalef(float x, float y, float z) {
    }

    public static void glColorPointer(int size, int type, int stride, long offset) {
    }

    public static void glTexCoordPointer(int size, int type, int stride, long offset) {
    }
}
