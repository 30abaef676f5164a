/*
 * Two hand-side constants, LEFT and RIGHT, held as interface fields.
 */
package dev.welsario.clientapi.util;

public interface EnumHandSide {
    EnumHandSide LEFT = null;
    EnumHandSide RIGHT = null;
}
