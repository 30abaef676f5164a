/*
 * Interface with no members, used only as a type.
 */
package dev.welsario.clientapi.util;

public interface UIHandler {
}
