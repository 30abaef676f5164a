// Stand-in for the game's own patch package (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.cristalix;

import java.util.List;
import net.minecraft.block.BlockBase;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public final class BlockUtil {
    public static boolean causesSuffocation(IBlockState state) {
        return state.getMaterial().blocksMovement() && state.getBlock().isFullCube(state);
    }

    public static int getPackedLightmapCoords(IBlockState state, IBlockAccess access, int x, int y, int z) {
        return state.getBlock().getLightValue(state) << 4;
    }

    public static boolean shouldSideBeRendered(IBlockState state, IBlockAccess access, int x, int y, int z, EnumFacing facing) {
        IBlockState neighbor = access.getBlockState(x + facing.getXOffset(), y + facing.getYOffset(), z + facing.getZOffset());
        return !neighbor.getBlock().isOpaqueCube(neighbor);
    }

    public static void addCollisionBoxToList(IBlockState state, World world, int x, int y, int z, AxisAlignedBB entityBox, List<AxisAlignedBB> boxes) {
        AxisAlignedBB box = state.getCollisionBoundingBox(world, x, y, z);
        if (box != null && (box = box.offset(x, y, z)).intersects(entityBox)) boxes.add(box);
    }

    public static float getPlayerRelativeBlockHardness(IBlockState state, EntityPlayer player, World world, int x, int y, int z) {
        float hardness = state.getBlockHardness(world, x, y, z);
        return hardness < 0.0F ? 0.0F : 1.0F / hardness / 30.0F;
    }

    public static RayTraceResult collisionRayTrace(IBlockState state, World world, int x, int y, int z, Vec3d start, Vec3d end) {
        RayTraceResult r = state.getBoundingBox(world, x, y, z).offset(x, y, z).calculateIntercept(start, end);
        return r == null ? null : new RayTraceResult(r.hitVec, r.sideHit, new net.minecraft.util.math.BlockPos(x, y, z));
    }

    public static boolean canPlaceBlockAt(World world, int x, int y, int z) {
        return world.getBlockState(x, y, z).getMaterial().isReplaceable();
    }

    public static float getAmbientOcclusionLightValue(IBlockState state) {
        return state.getBlock().isFullCube(state) ? 0.2F : 1.0F;
    }

    public static ItemStack getItem(BlockBase block, IBlockState state) {
        return new ItemStack(block, 1, block.damageDropped(state));
    }
}
