/*
 * Resolves baked models by ModelResourceLocation, supplies the missing model, and exposes the
 * texture map and block model shapes.
 */
package dev.welsario.clientapi.renderer.block.model;

import dev.welsario.clientapi.renderer.BlockModelShapes;
import dev.welsario.clientapi.renderer.texture.TextureMap;

public interface ModelManager {
    BakedModel getModel(ModelResourceLocation location);

    BakedModel getMissingModel();

    TextureMap getTextureMap();

    BlockModelShapes getBlockModelShapes();
}
