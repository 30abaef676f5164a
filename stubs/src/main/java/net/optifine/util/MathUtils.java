// Stand-in for OptiFine inside the game: shaders off.
package net.optifine.util;

public class MathUtils {
    public static float asin(float value) {
        return (float) Math.asin(value);
    }

    public static float acos(float value) {
        return (float) Math.acos(value);
    }
}
