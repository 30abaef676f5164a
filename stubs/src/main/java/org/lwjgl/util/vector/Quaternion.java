// Stand-in for the game's patched LWJGL 2: plain state, no native display or GL.
package org.lwjgl.util.vector;

public class Quaternion {
    public float x, y, z, w = 1.0F;
}
