/*
 * Declares an entity renderer type that has no members of its own.
 */
package dev.welsario.clientapi.render;

public interface EntityRenderer {
}
