// Stand-in for OptiFine inside the game: shaders off.
package net.optifine;

public class Config {
    public static boolean isShaders() {
        return false;
    }
}
