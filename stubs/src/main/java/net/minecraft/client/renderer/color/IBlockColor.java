// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.client.renderer.color;

import dev.welsario.clientapi.mixin.renderer.color.MixinIBlockColor;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

@FunctionalInterface
public interface IBlockColor extends MixinIBlockColor {
    int colorMultiplier(IBlockState state, IBlockAccess blockAccess, BlockPos pos, int tintIndex);

    @Override
    default int shadow$colorMultiplier(IBlockState state, IBlockAccess blockAccess, BlockPos pos, int tintIndex) {
        return colorMultiplier(state, blockAccess, pos, tintIndex);
    }
}
