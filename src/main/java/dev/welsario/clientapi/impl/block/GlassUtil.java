/*
 * Decides whether a glass face that borders a neighbouring cell should be drawn.
 */
package dev.welsario.clientapi.impl.block;

import net.minecraft.block.BlockBase;
import net.minecraft.block.state.IBlockState;
import net.minecraft.cristalix.BlockUtil;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.IBlockAccess;

class GlassUtil {
	static boolean shouldSideBeRendered(IBlockState state, IBlockAccess blockAccess, int x, int y, int z, EnumFacing facing) {
		// Reads the state in the adjacent cell along facing.
		IBlockState neighborState = blockAccess.getBlockState(x + facing.getXOffset(), y + facing.getYOffset(), z + facing.getZOffset());
		BlockBase block = neighborState.getBlock();
		// States are compared by reference. A different neighbour state shows the face; an
		// identical one hides it, so touching glass of the same state has no inner faces.
		if (state != neighborState) {
			return true;
		} else {
			BlockBase thisBlock = state.getBlock();
			return block == thisBlock ? false : BlockUtil.shouldSideBeRendered(state, blockAccess, x, y, z, facing);
		}
	}
}
