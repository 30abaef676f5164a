/*
 * Read access to a world by coordinate: tile entity, block state and biome. The block state can
 * also be looked up from double coordinates.
 */
package dev.welsario.clientapi.world;

import dev.welsario.clientapi.biome.Biome;
import dev.welsario.clientapi.block.state.BlockState;
import dev.welsario.clientapi.tile.TileEntity;

public interface BlockAccess {
    TileEntity getTileEntity(int x, int y, int z);

    BlockState getBlockState(int x, int y, int z);

    BlockState getBlockState(double x, double y, double z);

    Biome getBiome(int x, int y, int z);
}
