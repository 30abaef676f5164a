/*
 * Static math helpers for float, double and int, each of which forwards its arguments to the
 * same-named MathReroute method, so results depend entirely on that implementation. The private
 * constructor prevents instances.
 */
package dev.welsario.clientapi.math;

import dev.welsario.clientapi.reroute.MathReroute;

public final class MathHelper {
    private MathHelper() {
    }

    public static float sin(float value) {
        return MathReroute.sin(value);
    }

    public static float cos(float value) {
        return MathReroute.cos(value);
    }

    public static float asin(float value) {
        return MathReroute.asin(value);
    }

    public static float acos(float value) {
        return MathReroute.acos(value);
    }

    public static int floor(float value) {
        return MathReroute.floor(value);
    }

    public static int floor(double value) {
        return MathReroute.floor(value);
    }

    /**
     * Three clamp overloads cover int, float and double, so callers keep their primitive type
     * without casting.
     */
    public static int clamp(int value, int min, int max) {
        return MathReroute.clamp(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return MathReroute.clamp(value, min, max);
    }

    public static double clamp(double value, double min, double max) {
        return MathReroute.clamp(value, min, max);
    }

    /**
     * wrapDegrees likewise has float, double and int overloads, each forwarded as is.
     */
    public static float wrapDegrees(float degrees) {
        return MathReroute.wrapDegrees(degrees);
    }

    public static double wrapDegrees(double degrees) {
        return MathReroute.wrapDegrees(degrees);
    }

    public static int wrapDegrees(int degrees) {
        return MathReroute.wrapDegrees(degrees);
    }

    /**
     * Power-of-two and base-2 logarithm helpers on int, all forwarded unchanged.
     */
    public static int smallestEncompassingPowerOfTwo(int value) {
        return MathReroute.smallestEncompassingPowerOfTwo(value);
    }

    public static boolean isPowerOfTwo(int value) {
        return MathReroute.isPowerOfTwo(value);
    }

    public static int log2DeBruijn(int value) {
        return MathReroute.log2DeBruijn(value);
    }

    public static int log2(int value) {
        return MathReroute.log2(value);
    }

    public static double atan2(double x, double y) {
        return MathReroute.atan2(x, y);
    }

    /**
     * The cast narrows MathReroute.atan2's result to the float this overload returns.
     */
    public static float atan2(float x, float y) {
        return (float) MathReroute.atan2(x, y);
    }

    public static double fastInvSqrt(double value) {
        return MathReroute.fastInvSqrt(value);
    }
}
