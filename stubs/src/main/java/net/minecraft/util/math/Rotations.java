// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.util.math;

public class Rotations implements dev.welsario.clientapi.math.Rotations {
    protected final float x, y, z;

    public Rotations(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getZ() {
        return z;
    }
}
