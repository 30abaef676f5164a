// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.block.state;

import java.util.List;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public interface IBlockProperties extends dev.welsario.clientapi.mixin.block.state.MixinBlockProperties {
    boolean isFullBlock();

    boolean isFullCube();

    boolean isOpaqueCube();

    boolean canProvidePower();

    Material getMaterial();
    MapColor getMapColor(IBlockAccess worldIn, BlockPos pos);
    IBlockState withRotation(Rotation rot);
    IBlockState withMirror(Mirror mirror);
    EnumBlockRenderType getRenderType();
    int getPackedLightmapCoords(IBlockAccess source, int x, int y, int z);
    int getWeakPower(IBlockAccess blockAccess, int x, int y, int z, EnumFacing side);
    int getComparatorInputOverride(World worldIn, int x, int y, int z);
    float getBlockHardness(World worldIn, int x, int y, int z);
    float getPlayerRelativeBlockHardness(EntityPlayer player, World worldIn, int x, int y, int z);
    int getStrongPower(IBlockAccess blockAccess, int x, int y, int z, EnumFacing side);
    EnumPushReaction getPushReaction();
    IBlockState getActualState(IBlockAccess blockAccess, int x, int y, int z);
    AxisAlignedBB getSelectedBoundingBox(World world, int x, int y, int z);
    boolean shouldSideBeRendered(IBlockAccess blockAccess, int x, int y, int z, EnumFacing facing);
    AxisAlignedBB getCollisionBoundingBox(IBlockAccess blockAccess, int x, int y, int z);
    void addCollisionBoxToList(World worldIn, int x, int y, int z, AxisAlignedBB blockBox, List<AxisAlignedBB> listToAdd, Entity entityIn, boolean isActualState);
    AxisAlignedBB getBoundingBox(IBlockAccess blockAccess, int x, int y, int z);
    RayTraceResult collisionRayTrace(World worldIn, int x, int y, int z, Vec3d start, Vec3d end);
    Vec3d getOffset(IBlockAccess blockAccess, int x, int y, int z);
    void setOffset(IBlockAccess blockAccess, int x, int y, int z, Vec3d into);
    BlockFaceShape getBlockFaceShape(IBlockAccess blockAccess, int x, int y, int z, EnumFacing facing);

    default Material shadow$getMaterial() { return getMaterial(); }
    default MapColor shadow$getMapColor(IBlockAccess worldIn, BlockPos pos) { return getMapColor(worldIn, pos); }
    default IBlockState shadow$withRotation(Rotation rot) { return withRotation(rot); }
    default IBlockState shadow$withMirror(Mirror mirror) { return withMirror(mirror); }
    default EnumBlockRenderType shadow$getRenderType() { return getRenderType(); }
    default int shadow$getPackedLightmapCoords(IBlockAccess source, int x, int y, int z) { return getPackedLightmapCoords(source, x, y, z); }
    default int shadow$getWeakPower(IBlockAccess blockAccess, int x, int y, int z, EnumFacing side) { return getWeakPower(blockAccess, x, y, z, side); }
    default int shadow$getComparatorInputOverride(World worldIn, int x, int y, int z) { return getComparatorInputOverride(worldIn, x, y, z); }
    default float shadow$getBlockHardness(World worldIn, int x, int y, int z) { return getBlockHardness(worldIn, x, y, z); }
    default float shadow$getPlayerRelativeBlockHardness(EntityPlayer player, World worldIn, int x, int y, int z) { return getPlayerRelativeBlockHardness(player, worldIn, x, y, z); }
    default int shadow$getStrongPower(IBlockAccess blockAccess, int x, int y, int z, EnumFacing side) { return getStrongPower(blockAccess, x, y, z, side); }
    default EnumPushReaction shadow$getPushReaction() { return getPushReaction(); }
    default IBlockState shadow$getActualState(IBlockAccess blockAccess, int x, int y, int z) { return getActualState(blockAccess, x, y, z); }
    default AxisAlignedBB shadow$getSelectedBoundingBox(World world, int x, int y, int z) { return getSelectedBoundingBox(world, x, y, z); }
    default boolean shadow$shouldSideBeRendered(IBlockAccess blockAccess, int x, int y, int z, EnumFacing facing) { return shouldSideBeRendered(blockAccess, x, y, z, facing); }
    default AxisAlignedBB shadow$getCollisionBoundingBox(IBlockAccess blockAccess, int x, int y, int z) { return getCollisionBoundingBox(blockAccess, x, y, z); }
    default void shadow$addCollisionBoxToList(World worldIn, int x, int y, int z, AxisAlignedBB blockBox, List<AxisAlignedBB> listToAdd, Entity entityIn, boolean isActualState) { addCollisionBoxToList(worldIn, x, y, z, blockBox, listToAdd, entityIn, isActualState); }
    default AxisAlignedBB shadow$getBoundingBox(IBlockAccess blockAccess, int x, int y, int z) { return getBoundingBox(blockAccess, x, y, z); }
    default RayTraceResult shadow$collisionRayTrace(World worldIn, int x, int y, int z, Vec3d start, Vec3d end) { return collisionRayTrace(worldIn, x, y, z, start, end); }
    default Vec3d shadow$getOffset(IBlockAccess blockAccess, int x, int y, int z) { return getOffset(blockAccess, x, y, z); }
    default void shadow$setOffset(IBlockAccess blockAccess, int x, int y, int z, Vec3d into) { setOffset(blockAccess, x, y, z, into); }
    default BlockFaceShape shadow$getBlockFaceShape(IBlockAccess blockAccess, int x, int y, int z, EnumFacing facing) { return getBlockFaceShape(blockAccess, x, y, z, facing); }
}
