/*
 * Per-state block queries, inherited by BlockState, covering material and colour, rotation and
 * mirroring, rendering, lighting, redstone power, hardness, boxes, collision, ray tracing, offsets
 * and face shapes. Most position-dependent queries take separate x, y, z integers with a
 * BlockAccess or World, while getMapColor takes a BlockPos. Many methods match a handler interface
 * of the same name, minus the state parameter, because the state is the receiver here.
 */
package dev.welsario.clientapi.block.state;

import dev.welsario.clientapi.block.material.MapColor;
import dev.welsario.clientapi.block.material.Material;
import dev.welsario.clientapi.block.material.PushReaction;
import dev.welsario.clientapi.entity.Entity;
import dev.welsario.clientapi.entity.EntityPlayer;
import dev.welsario.clientapi.math.AxisAlignedBB;
import dev.welsario.clientapi.math.BlockPos;
import dev.welsario.clientapi.math.RayTraceResult;
import dev.welsario.clientapi.math.Vec3d;
import dev.welsario.clientapi.util.BlockRenderType;
import dev.welsario.clientapi.util.EnumFacing;
import dev.welsario.clientapi.util.Mirror;
import dev.welsario.clientapi.util.Rotation;
import dev.welsario.clientapi.world.BlockAccess;
import dev.welsario.clientapi.world.World;

import java.util.List;

public interface BlockProperties {
    Material getMaterial();

    MapColor getMapColor(BlockAccess worldIn, BlockPos pos);

    BlockState withRotation(Rotation rot);

    BlockState withMirror(Mirror mirror);

    BlockRenderType getRenderType();

    int getPackedLightmapCoords(BlockAccess source, int x, int y, int z);

    int getWeakPower(BlockAccess blockAccess, int x, int y, int z, EnumFacing side);

    /**
     * Comparator input for the state at x, y, z, which needs a full World rather than a
     * BlockAccess.
     */
    int getComparatorInputOverride(World worldIn, int x, int y, int z);

    float getBlockHardness(World worldIn, int x, int y, int z);

    float getPlayerRelativeBlockHardness(EntityPlayer player, World worldIn, int x, int y, int z);

    int getStrongPower(BlockAccess blockAccess, int x, int y, int z, EnumFacing side);

    PushReaction getPushReaction();

    /**
     * Takes a BlockAccess and position and returns a BlockState, so the result can depend on the
     * state's surroundings.
     */
    BlockState getActualState(BlockAccess blockAccess, int x, int y, int z);

    /**
     * Three box queries: the selection box through a World, and the collision and plain bounding
     * boxes through a BlockAccess.
     */
    AxisAlignedBB getSelectedBoundingBox(World world, int x, int y, int z);

    boolean shouldSideBeRendered(BlockAccess blockAccess, int x, int y, int z, EnumFacing facing);

    AxisAlignedBB getCollisionBoundingBox(BlockAccess blockAccess, int x, int y, int z);

    /**
     * Returns void, so collision boxes reach the caller only through the supplied listToAdd; the
     * entity and isActualState flag go along with the query.
     */
    void addCollisionBoxToList(World worldIn, int x, int y, int z, AxisAlignedBB blockBox, List<AxisAlignedBB> listToAdd, Entity entityIn, boolean isActualState);

    AxisAlignedBB getBoundingBox(BlockAccess blockAccess, int x, int y, int z);

    /**
     * Ray traces from start to end against the state at x, y, z and returns a RayTraceResult.
     */
    RayTraceResult collisionRayTrace(World worldIn, int x, int y, int z, Vec3d start, Vec3d end);

    Vec3d getOffset(BlockAccess blockAccess, int x, int y, int z);

    /**
     * Unlike getOffset, returns void and takes a Vec3d argument, so any result must go through
     * that argument.
     */
    void setOffset(BlockAccess blockAccess, int x, int y, int z, Vec3d into);

    BlockFaceShape getBlockFaceShape(BlockAccess blockAccess, int x, int y, int z, EnumFacing facing);

    boolean isFullBlock();

    boolean isFullCube();

    boolean isOpaqueCube();

    boolean canProvidePower();
}
