// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.renderer.block.model;

import dev.welsario.clientapi.mixin.renderer.block.model.MixinIBakedModel;

import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;

public interface IBakedModel extends MixinIBakedModel {
    List<BakedQuad> getQuads(IBlockState state, EnumFacing side, long rand);

    boolean hasQuads(IBlockState state, EnumFacing side, long rand);
}
