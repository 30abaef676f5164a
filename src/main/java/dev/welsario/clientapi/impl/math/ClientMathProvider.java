/*
 * Implements the API's math factory: each method builds the same-named Minecraft class from its
 * arguments and returns it through ClientUtil.cast as the API type.
 */
package dev.welsario.clientapi.impl.math;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.math.AxisAlignedBB;
import dev.welsario.clientapi.math.BlockPos;
import dev.welsario.clientapi.math.MathProvider;
import dev.welsario.clientapi.math.Vec3d;
import dev.welsario.clientapi.math.Vec3i;

public final class ClientMathProvider implements MathProvider {

	@Override
	public AxisAlignedBB newAABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		return ClientUtil.cast(new net.minecraft.util.math.AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ));
	}

	@Override
	public BlockPos newBlockPos(int x, int y, int z) {
		return ClientUtil.cast(new net.minecraft.util.math.BlockPos(x, y, z));
	}

	@Override
	public BlockPos newBlockPos(double x, double y, double z) {
		// The coordinates go unchanged to Minecraft's double BlockPos constructor, which decides
		// how they become integer block positions.
		return ClientUtil.cast(new net.minecraft.util.math.BlockPos(x, y, z));
	}

	@Override
	public Vec3i newVec3i(int x, int y, int z) {
		return ClientUtil.cast(new net.minecraft.util.math.Vec3i(x, y, z));
	}

	@Override
	public Vec3d newVec3d(double x, double y, double z) {
		return ClientUtil.cast(new net.minecraft.util.math.Vec3d(x, y, z));
	}
}
