// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.biome.Biome;

/**
 * Takes int coordinates rather than the BlockPos parameters of Minecraft's IBlockAccess, and omits
 * its other queries.
 */
public interface IBlockAccess extends dev.welsario.clientapi.mixin.world.MixinIBlockAccess {
    TileEntity getTileEntity(int x, int y, int z);

    IBlockState getBlockState(int x, int y, int z);

    default IBlockState getBlockState(double x, double y, double z) {
        return getBlockState((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    Biome getBiome(int x, int y, int z);

    default TileEntity shadow$getTileEntity(int x, int y, int z) {
        return getTileEntity(x, y, z);
    }

    default IBlockState shadow$getBlockState(int x, int y, int z) {
        return getBlockState(x, y, z);
    }

    default IBlockState shadow$getBlockState(double x, double y, double z) {
        return getBlockState(x, y, z);
    }

    default Biome shadow$getBiome(int x, int y, int z) {
        return getBiome(x, y, z);
    }
}
