// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.util;

/**
 * The game's class caches boxed Integers, not strings.
 */
public final class IntegerCache {
    private static final String[] STRINGS = new String[1024];

    public static String toString(int i) {
        if (i < 0 || i >= STRINGS.length) return Integer.toString(i);
        String s = STRINGS[i];
        return s != null ? s : (STRINGS[i] = Integer.toString(i));
    }
}
