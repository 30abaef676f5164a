// Stand-in for the game's patched LWJGL 2: plain state, no native display or GL.
package org.lwjgl.opengl;

public class DisplayImplementation {
    public String getAdapter() {
        return "stand-in";
    }

    public String getVersion() {
        return "2.9.4";
    }

    public float getPixelScaleFactor() {
        return 1.0F;
    }

    public int getPbufferCapabilities() {
        return 0;
    }
}
