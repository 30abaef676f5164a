/*
 * Declares a skin manager type with no members of its own.
 */
package dev.welsario.clientapi.skin;

public interface SkinManager {
}
