/*
 * Declares no members; it serves only as a type.
 */
package dev.welsario.clientapi.language;

public interface LanguageManager {
}
