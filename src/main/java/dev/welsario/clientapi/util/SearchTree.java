/*
 * Searchable collection. of passes nameFunc, which gives each element its searchable names, on to
 * SearchTreeReroute.of.
 */
package dev.welsario.clientapi.util;

import dev.welsario.clientapi.reroute.SearchTreeReroute;

import java.util.function.Function;

public interface SearchTree<T> {
    static <T> SearchTree<T> of(Function<T, Iterable<String>> nameFunc) {
        return SearchTreeReroute.of(nameFunc);
    }
}
