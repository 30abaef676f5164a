/*
 * Interface with no members, used only as a type in this API.
 */
package dev.welsario.clientapi.texture;

public interface RenderEngine {
}
