/*
 * Chooses the MapColor for a block state through a BlockAccess; it takes a BlockPos object rather
 * than the separate x, y, z integers other handlers here use.
 */
package dev.welsario.clientapi.block.handler;

import dev.welsario.clientapi.block.material.MapColor;
import dev.welsario.clientapi.block.state.BlockState;
import dev.welsario.clientapi.math.BlockPos;
import dev.welsario.clientapi.world.BlockAccess;

public interface MapColorHandler {
    MapColor getMapColor(BlockState state, BlockAccess blockAccess, BlockPos pos);
}
