/*
 * Texture contract with one step: loadTexture reads its data through a ResourceManager and may
 * throw IOException.
 */
package dev.welsario.clientapi.texture;

import dev.welsario.clientapi.resource.ResourceManager;

import java.io.IOException;

public interface Texture {
    void loadTexture(ResourceManager resourceManager) throws IOException;
}
