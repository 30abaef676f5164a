/*
 * Function shape that maps a boolean to an int with no boxing to Boolean or Integer.
 */
package dev.welsario.clientapi.util;

public interface BooleanToIntFunction {
    int applyAsInt(boolean value);
}
