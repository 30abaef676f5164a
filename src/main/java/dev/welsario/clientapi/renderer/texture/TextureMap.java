/*
 * Texture map type with no members; ModelManager.getTextureMap returns it.
 */
package dev.welsario.clientapi.renderer.texture;

public interface TextureMap {
}
