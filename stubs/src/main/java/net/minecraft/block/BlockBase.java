// Stand-in for the game (Minecraft 1.12.2): the patched game's block contract, which game and mod blocks implement.
package net.minecraft.block;

import java.util.List;
import java.util.Random;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.statemap.IStateMapper;
import net.minecraft.client.renderer.color.IBlockColor;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public interface BlockBase extends dev.welsario.clientapi.mixin.block.MixinBlockBase {
    String getLocalizedName();
    boolean isBuiltin();
    void markBuiltin();
    void setBlockColor(IBlockColor color);
    void setBlockColorMultiplier(IBlockColor color);
    boolean areStatsEnabled();
    boolean isTopSolid(IBlockState state);
    boolean isFullBlock(IBlockState state);
    int getLightOpacity(IBlockState state);
    boolean isTranslucent(IBlockState state);
    int getLightValue(IBlockState state);
    boolean getUseNeighborBrightness(IBlockState state);
    Material getMaterial(IBlockState state);
    MapColor getMapColor(IBlockState state, IBlockAccess blockAccess, BlockPos pos);
    IBlockState getStateFromMeta(int meta);
    int getMetaFromState(IBlockState state);
    IBlockState getActualState(IBlockState state, IBlockAccess worldIn, int pos_x, int pos_y, int pos_z);
    IBlockState withRotation(IBlockState state, Rotation rot);
    IBlockState withMirror(IBlockState state, Mirror mirrorIn);
    boolean isBlockNormalCube(IBlockState blockState);
    boolean isNormalCube(IBlockState blockState);
    boolean causesSuffocation(IBlockState state);
    boolean isFullCube(IBlockState state);
    boolean hasCustomBreakingProgress(IBlockState state);
    boolean isPassable(IBlockAccess worldIn, int checkX, int checkY, int checkZ);
    boolean isReplaceable(IBlockAccess worldIn, BlockPos pos);
    float getBlockHardness(IBlockState blockState, World worldIn, int pos_x, int pos_y, int pos_z);
    boolean getTickRandomly();
    boolean hasTileEntity();
    AxisAlignedBB getBoundingBox(IBlockState blockState, IBlockAccess source, int pos_x, int pos_y, int pos_z);
    int getPackedLightmapCoords(IBlockState blockState, IBlockAccess blockAccess, int pos_x, int pos_y, int pos_z);
    boolean shouldSideBeRendered(IBlockState blockState, IBlockAccess worldIn, int pos_x, int pos_y, int pos_z, EnumFacing side);
    BlockFaceShape getBlockFaceShape(IBlockAccess worldIn, IBlockState blockState, int pos_x, int pos_y, int pos_z, EnumFacing face);
    AxisAlignedBB getSelectedBoundingBox(IBlockState blockState, World worldIn, int pos_x, int pos_y, int pos_z);
    void addCollisionBoxToList(IBlockState state, World worldIn, int pos_x, int pos_y, int pos_z, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, Entity entity, boolean isActualState);
    AxisAlignedBB getCollisionBoundingBox(IBlockState blockState, IBlockAccess worldIn, int pos_x, int pos_y, int pos_z);
    boolean isOpaqueCube(IBlockState state);
    boolean canCollideCheck(IBlockState state, boolean hitIfLiquid);
    boolean isCollidable();
    void randomDisplayTick(IBlockState blockState, World worldIn, int pos_x, int pos_y, int pos_z, Random rand);
    void onPlayerDestroy(World worldIn, BlockPos pos, IBlockState state);
    int tickRate(World worldIn);
    float getPlayerRelativeBlockHardness(IBlockState blockState, EntityPlayer player, World world, int pos_x, int pos_y, int pos_z);
    int damageDropped(IBlockState state);
    RayTraceResult collisionRayTrace(IBlockState blockState, World worldIn, int pos_x, int pos_y, int pos_z, Vec3d start, Vec3d end);
    boolean canPlaceBlockOnSide(World worldIn, int pos_x, int pos_y, int pos_z, EnumFacing side);
    boolean canPlaceBlockAt(World worldIn, int pos_x, int pos_y, int pos_z);
    boolean onBlockActivated(World worldIn, int pos_x, int pos_y, int pos_z, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ);
    void onEntityWalk(World worldIn, int pos_x, int pos_y, int pos_z, Entity entityIn);
    IBlockState getStateForPlacement(World worldIn, int pos_x, int pos_y, int pos_z, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer);
    void onBlockClicked(World worldIn, int pos_x, int pos_y, int pos_z, EntityPlayer playerIn);
    Vec3d modifyAcceleration(World worldIn, int pos_x, int pos_y, int pos_z, Entity entityIn, Vec3d motion);
    int getWeakPower(IBlockState blockState, IBlockAccess blockAccess, int pos_x, int pos_y, int pos_z, EnumFacing side);
    void onEntityCollision(World worldIn, int pos_x, int pos_y, int pos_z, IBlockState state, Entity entityIn);
    int getStrongPower(IBlockState blockState, IBlockAccess blockAccess, int pos_x, int pos_y, int pos_z, EnumFacing side);
    void onBlockPlacedBy(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack);
    boolean eventReceived(IBlockState state, World worldIn, int pos_x, int pos_y, int pos_z, int id, int param);
    EnumPushReaction getPushReaction(IBlockState state);
    float getAmbientOcclusionLightValue(IBlockState state);
    void onFallenUpon(World worldIn, int X, int Y, int Z, Entity entityIn, float distance);
    void onLanded(World worldIn, Entity entityIn);
    ItemStack getItem(World worldIn, int pos_x, int pos_y, int pos_z, IBlockState state);
    void getSubBlocks(CreativeTabs itemIn, NonNullList<ItemStack> items);
    CreativeTabs getCreativeTab();
    void onBlockHarvested(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player);
    boolean hasComparatorInputOverride(IBlockState state);
    int getComparatorInputOverride(IBlockState blockState, World worldIn, int pos_x, int pos_y, int pos_z);
    BlockStateContainer createBlockState();
    Block.EnumOffsetType getOffsetType();
    Vec3d getOffset(IBlockState state, IBlockAccess blockAccess, int blockX, int blockY, int blockZ);
    Vec3d getOffset(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos);
    void setOffset(IBlockState state, IBlockAccess blockAccess, int blockX, int blockY, int blockZ, Vec3d into);
    void addInformation(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag advanced);
    EnumBlockRenderType getRenderType(IBlockState state);
    boolean canProvidePower(IBlockState state);
    Material getMaterial();
    float getBaseBlockHardness();
    boolean canSpawnInBlock();
    MapColor getMapColor();
    int getId();
    void setId(int id);
    ResourceLocation getLocation();
    void setLocation(ResourceLocation location);
    String getTranslationKey();
    BlockRenderLayer getRenderLayer();
    SoundType getSoundType();
    float getSlipperiness();
    float getParticleGravity();
    IBlockColor getBlockColor();
    IBlockColor getBlockColorMultiplier();
    IStateMapper getStateMapper();
    void setStateMapper(IStateMapper stateMapper);
    BlockStateContainer getBlockState();
    IBlockState getDefaultState();

    @Override default float getBaseHardness() { return getBaseBlockHardness(); }
    @Override default boolean tickRandomly() { return getTickRandomly(); }
    @Override default Material shadow2$getMaterial() { return getMaterial(); }
    default ResourceLocation shadow$getLocation() { return getLocation(); }
    default boolean shadow$isTopSolid(IBlockState state) { return isTopSolid(state); }
    default boolean shadow$isFullBlock(IBlockState state) { return isFullBlock(state); }
    default int shadow$getLightOpacity(IBlockState state) { return getLightOpacity(state); }
    default boolean shadow$isTranslucent(IBlockState state) { return isTranslucent(state); }
    default int shadow$getLightValue(IBlockState state) { return getLightValue(state); }
    default boolean shadow$getUseNeighborBrightness(IBlockState state) { return getUseNeighborBrightness(state); }
    default Material shadow$getMaterial(IBlockState state) { return getMaterial(state); }
    default MapColor shadow$getMapColor(IBlockState state, IBlockAccess blockAccess, BlockPos pos) { return getMapColor(state, blockAccess, pos); }
    default IBlockState shadow$getStateFromMeta(int meta) { return getStateFromMeta(meta); }
    default int shadow$getMetaFromState(IBlockState state) { return getMetaFromState(state); }
    default IBlockState shadow$getActualState(IBlockState state, IBlockAccess blockAccess, int x, int y, int z) { return getActualState(state, blockAccess, x, y, z); }
    default IBlockState shadow$withRotation(IBlockState state, Rotation rotation) { return withRotation(state, rotation); }
    default IBlockState shadow$withMirror(IBlockState state, Mirror mirror) { return withMirror(state, mirror); }
    default boolean shadow$isBlockNormalCube(IBlockState state) { return isBlockNormalCube(state); }
    default boolean shadow$isNormalCube(IBlockState state) { return isNormalCube(state); }
    default boolean shadow$causesSuffocation(IBlockState state) { return causesSuffocation(state); }
    default boolean shadow$isFullCube(IBlockState state) { return isFullCube(state); }
    default boolean shadow$hasCustomBreakingProgress(IBlockState state) { return hasCustomBreakingProgress(state); }
    default boolean shadow$isPassable(IBlockAccess blockAccess, int x, int y, int z) { return isPassable(blockAccess, x, y, z); }
    default boolean shadow$isReplaceable(IBlockAccess blockAccess, BlockPos pos) { return isReplaceable(blockAccess, pos); }
    default float shadow$getBlockHardness(IBlockState state, World world, int x, int y, int z) { return getBlockHardness(state, world, x, y, z); }
    default AxisAlignedBB shadow$getBoundingBox(IBlockState state, IBlockAccess blockAccess, int x, int y, int z) { return getBoundingBox(state, blockAccess, x, y, z); }
    default int shadow$getPackedLightmapCoords(IBlockState state, IBlockAccess blockAccess, int x, int y, int z) { return getPackedLightmapCoords(state, blockAccess, x, y, z); }
    default boolean shadow$shouldSideBeRendered(IBlockState state, IBlockAccess blockAccess, int x, int y, int z, EnumFacing facing) { return shouldSideBeRendered(state, blockAccess, x, y, z, facing); }
    default BlockFaceShape shadow$getBlockFaceShape(IBlockAccess blockAccess, IBlockState state, int x, int y, int z, EnumFacing facing) { return getBlockFaceShape(blockAccess, state, x, y, z, facing); }
    default AxisAlignedBB shadow$getSelectedBoundingBox(IBlockState state, World world, int x, int y, int z) { return getSelectedBoundingBox(state, world, x, y, z); }
    default void shadow$addCollisionBoxToList(IBlockState state, World world, int x, int y, int z, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, Entity entity, boolean isActualState) { addCollisionBoxToList(state, world, x, y, z, entityBox, collidingBoxes, entity, isActualState); }
    default AxisAlignedBB shadow$getCollisionBoundingBox(IBlockState state, IBlockAccess blockAccess, int x, int y, int z) { return getCollisionBoundingBox(state, blockAccess, x, y, z); }
    default boolean shadow$isOpaqueCube(IBlockState state) { return isOpaqueCube(state); }
    default boolean shadow$canCollideCheck(IBlockState state, boolean hitIfLiquid) { return canCollideCheck(state, hitIfLiquid); }
    default void shadow$randomDisplayTick(IBlockState state, World world, int x, int y, int z, Random random) { randomDisplayTick(state, world, x, y, z, random); }
    default void shadow$onPlayerDestroy(World world, BlockPos pos, IBlockState state) { onPlayerDestroy(world, pos, state); }
    default int shadow$tickRate(World world) { return tickRate(world); }
    default float shadow$getPlayerRelativeBlockHardness(IBlockState state, EntityPlayer player, World world, int x, int y, int z) { return getPlayerRelativeBlockHardness(state, player, world, x, y, z); }
    default int shadow$damageDropped(IBlockState state) { return damageDropped(state); }
    default RayTraceResult shadow$collisionRayTrace(IBlockState blockState, World world, int x, int y, int z, Vec3d start, Vec3d end) { return collisionRayTrace(blockState, world, x, y, z, start, end); }
    default BlockRenderLayer shadow$getRenderLayer() { return getRenderLayer(); }
    default boolean shadow$canPlaceBlockOnSide(World world, int x, int y, int z, EnumFacing facing) { return canPlaceBlockOnSide(world, x, y, z, facing); }
    default boolean shadow$canPlaceBlockAt(World world, int x, int y, int z) { return canPlaceBlockAt(world, x, y, z); }
    default boolean shadow$onBlockActivated(World world, int x, int y, int z, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) { return onBlockActivated(world, x, y, z, state, player, hand, side, hitX, hitY, hitZ); }
    default void shadow$onEntityWalk(World world, int x, int y, int z, Entity entity) { onEntityWalk(world, x, y, z, entity); }
    default IBlockState shadow$getStateForPlacement(World world, int x, int y, int z, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) { return getStateForPlacement(world, x, y, z, facing, hitX, hitY, hitZ, meta, placer); }
    default void shadow$onBlockClicked(World world, int x, int y, int z, EntityPlayer player) { onBlockClicked(world, x, y, z, player); }
    default Vec3d shadow$modifyAcceleration(World world, int x, int y, int z, Entity entity, Vec3d acceleration) { return modifyAcceleration(world, x, y, z, entity, acceleration); }
    default int shadow$getWeakPower(IBlockState state, IBlockAccess blockAccess, int x, int y, int z, EnumFacing side) { return getWeakPower(state, blockAccess, x, y, z, side); }
    default void shadow$onEntityCollision(World world, int x, int y, int z, IBlockState state, Entity entity) { onEntityCollision(world, x, y, z, state, entity); }
    default int shadow$getStrongPower(IBlockState state, IBlockAccess blockAccess, int x, int y, int z, EnumFacing side) { return getStrongPower(state, blockAccess, x, y, z, side); }
    default void shadow$onBlockPlacedBy(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) { onBlockPlacedBy(world, pos, state, placer, stack); }
    default boolean shadow$eventReceived(IBlockState state, World world, int x, int y, int z, int eventId, int eventParam) { return eventReceived(state, world, x, y, z, eventId, eventParam); }
    default EnumPushReaction shadow$getPushReaction(IBlockState state) { return getPushReaction(state); }
    default float shadow$getAmbientOcclusionLightValue(IBlockState state) { return getAmbientOcclusionLightValue(state); }
    default void shadow$onFallenUpon(World world, int x, int y, int z, Entity entity, float fallDistance) { onFallenUpon(world, x, y, z, entity, fallDistance); }
    default void shadow$onLanded(World world, Entity entity) { onLanded(world, entity); }
    default ItemStack shadow$getItem(World world, int x, int y, int z, IBlockState state) { return getItem(world, x, y, z, state); }
    default void shadow$getSubBlocks(CreativeTabs itemIn, NonNullList<ItemStack> items) { getSubBlocks(itemIn, items); }
    default CreativeTabs shadow$getCreativeTab() { return getCreativeTab(); }
    default void shadow$onBlockHarvested(World world, BlockPos pos, IBlockState state, EntityPlayer player) { onBlockHarvested(world, pos, state, player); }
    default boolean shadow$hasComparatorInputOverride(IBlockState state) { return hasComparatorInputOverride(state); }
    default int shadow$getComparatorInputOverride(IBlockState state, World world, int x, int y, int z) { return getComparatorInputOverride(state, world, x, y, z); }
    default BlockStateContainer shadow$createBlockState() { return createBlockState(); }
    default BlockStateContainer shadow$getBlockState() { return getBlockState(); }
    default IBlockState shadow$getDefaultState() { return getDefaultState(); }
    default net.minecraft.block.Block.EnumOffsetType shadow$getOffsetType() { return getOffsetType(); }
    default Vec3d shadow$getOffset(IBlockState state, IBlockAccess blockAccess, int x, int y, int z) { return getOffset(state, blockAccess, x, y, z); }
    default void shadow$setOffset(IBlockState state, IBlockAccess blockAccess, int x, int y, int z, Vec3d offset) { setOffset(state, blockAccess, x, y, z, offset); }
    default SoundType shadow$getSoundType() { return getSoundType(); }
    default void shadow$addInformation(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) { addInformation(stack, worldIn, tooltip, flagIn); }
    default EnumBlockRenderType shadow$getRenderType(IBlockState state) { return getRenderType(state); }
    default boolean shadow$canProvidePower(IBlockState state) { return canProvidePower(state); }
}
