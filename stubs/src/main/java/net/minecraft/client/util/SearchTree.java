// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;

import net.minecraft.util.ResourceLocation;

// Finds entries whose name (or id) contains the text searched.
public class SearchTree<T> implements dev.welsario.clientapi.util.SearchTree<T> {
    private final Function<T, Iterable<String>> nameFunc;
    private final Function<T, Iterable<ResourceLocation>> idFunc;
    public final List<T> contents = new ArrayList<>();

    public SearchTree(Function<T, Iterable<String>> nameFunc, Function<T, Iterable<ResourceLocation>> idFunc) {
        this.nameFunc = nameFunc;
        this.idFunc = idFunc;
    }

    public void add(T element) {
        contents.add(element);
    }

    /**
     * A linear, case-folded substring scan, not the game's suffix-array index.
     */
    public List<T> search(String text) {
        String query = text.toLowerCase(Locale.ROOT);
        List<T> result = new ArrayList<>();
        for (T element : contents) {
            if (matches(nameFunc.apply(element), query) || matches(idFunc.apply(element), query)) result.add(element);
        }
        return result;
    }

    private static boolean matches(Iterable<?> names, String query) {
        for (Object name : names) {
            if (name.toString().toLowerCase(Locale.ROOT).contains(query)) return true;
        }
        return false;
    }
}
