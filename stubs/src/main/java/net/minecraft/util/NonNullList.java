// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.util;

import java.util.ArrayList;

/**
 * Accepts null elements, unlike the game's list, which rejects them.
 */
public class NonNullList<E> extends ArrayList<E> {
    public static <E> NonNullList<E> create() {
        return new NonNullList<>();
    }
}
