// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.util.math;

public class MathHelper {
    private static final int[] DE_BRUIJN = {0, 1, 28, 2, 29, 14, 24, 3, 30, 22, 20, 15, 25, 17, 4, 8, 31, 27, 13, 23, 21, 19, 16, 7, 26, 12, 18, 6, 11, 5, 10, 9};

    /**
     * Exact Math.sin here; Minecraft reads a precomputed sine table, so results differ slightly.
     */
    public static float sin(float v) {
        return (float) Math.sin(v);
    }

    public static float cos(float v) {
        return (float) Math.cos(v);
    }

    public static int floor(float v) {
        return (int) Math.floor(v);
    }

    public static int floor(double v) {
        return (int) Math.floor(v);
    }

    public static int clamp(int v, int min, int max) {
        return v < min ? min : Math.min(v, max);
    }

    public static float clamp(float v, float min, float max) {
        return v < min ? min : Math.min(v, max);
    }

    public static double clamp(double v, double min, double max) {
        return v < min ? min : Math.min(v, max);
    }

    public static float wrapDegrees(float v) {
        v %= 360.0F;
        return v >= 180.0F ? v - 360.0F : v < -180.0F ? v + 360.0F : v;
    }

    public static double wrapDegrees(double v) {
        v %= 360.0D;
        return v >= 180.0D ? v - 360.0D : v < -180.0D ? v + 360.0D : v;
    }

    public static int wrapDegrees(int v) {
        v %= 360;
        return v >= 180 ? v - 360 : v < -180 ? v + 360 : v;
    }

    public static int smallestEncompassingPowerOfTwo(int v) {
        int i = v - 1;
        i |= i >> 1;
        i |= i >> 2;
        i |= i >> 4;
        i |= i >> 8;
        i |= i >> 16;
        return i + 1;
    }

    public static boolean isPowerOfTwo(int v) {
        return v != 0 && (v & v - 1) == 0;
    }

    public static int log2DeBruijn(int v) {
        v = isPowerOfTwo(v) ? v : smallestEncompassingPowerOfTwo(v);
        return DE_BRUIJN[(int) ((long) v * 125613361L >> 27) & 31];
    }

    public static int log2(int v) {
        return log2DeBruijn(v) - (isPowerOfTwo(v) ? 0 : 1);
    }

    /**
     * Exact library atan2 here, where Minecraft uses a table-based approximation.
     */
    public static double atan2(double y, double x) {
        return Math.atan2(y, x);
    }

    /**
     * Exact 1/sqrt here; Minecraft's version is a bit-trick approximation with one refinement
     * step.
     */
    public static double fastInvSqrt(double v) {
        return 1.0D / Math.sqrt(v);
    }

    public static long getCoordinateRandom(int x, int y, int z) {
        long l = (long) (x * 3129871) ^ (long) z * 116129781L ^ (long) y;
        l = l * l * 42317861L + l * 11L;
        return l;
    }
}
