/*
 * Potion type with no members; PotionRegistry returns it by index or location.
 */
package dev.welsario.clientapi.potion;

public interface Potion {
}
