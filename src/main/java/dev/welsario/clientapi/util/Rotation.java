/*
 * Rotation constants: NONE, clockwise 90 and 180, and counterclockwise 90.
 */
package dev.welsario.clientapi.util;

public interface Rotation {
    Rotation NONE = null;
    Rotation CLOCKWISE_90 = null;
    Rotation CLOCKWISE_180 = null;
    Rotation COUNTERCLOCKWISE_90 = null;
}
