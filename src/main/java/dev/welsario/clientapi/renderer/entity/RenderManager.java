/*
 * Declares a render manager type that has no members of its own.
 */
package dev.welsario.clientapi.renderer.entity;

public interface RenderManager {
}
