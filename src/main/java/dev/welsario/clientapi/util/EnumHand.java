/*
 * Two hand constants, MAIN_HAND and OFF_HAND, held as interface fields.
 */
package dev.welsario.clientapi.util;

public interface EnumHand {
    EnumHand MAIN_HAND = null;
    EnumHand OFF_HAND = null;
}
