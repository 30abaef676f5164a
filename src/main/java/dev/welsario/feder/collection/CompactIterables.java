/*
 * newArrayList copies its varargs into a new, growable ArrayList, so later changes to the array do
 * not reach the list.
 */
package dev.welsario.feder.collection;

import java.util.ArrayList;
import java.util.Arrays;

public final class CompactIterables {

    private CompactIterables() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> newArrayList(T... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }
}
