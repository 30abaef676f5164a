/*
 * Baked model contract: quads for a BlockState, side and long random seed, a hasQuads check taking
 * the same three arguments, a particle sprite, and the item camera transforms.
 */
package dev.welsario.clientapi.renderer.block.model;

import dev.welsario.clientapi.block.state.BlockState;
import dev.welsario.clientapi.render.model.ItemCameraTransforms;
import dev.welsario.clientapi.renderer.texture.TextureAtlasSprite;
import dev.welsario.clientapi.util.EnumFacing;

import java.util.List;

public interface BakedModel {
    List<BakedQuad> getQuads(BlockState state, EnumFacing side, long rand);

    boolean hasQuads(BlockState state, EnumFacing side, long rand);

    TextureAtlasSprite getParticleTexture();

    ItemCameraTransforms getItemCameraTransforms();
}
