// Stand-in for the game's patched LWJGL 2: plain state, no native display or GL.
package org.lwjgl.util.vector;

public class Vector3f {
    public float x, y, z;

    public Vector3f() {
    }

    public Vector3f(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
