/*
 * Parses string input into an Optional value and gives a name for a value.
 */
package dev.welsario.clientapi.block.properties;

import java.util.Optional;

public interface Property<T extends Comparable<T>> {
    Optional<T> parseValue(String input);

    String getName(T value);
}
