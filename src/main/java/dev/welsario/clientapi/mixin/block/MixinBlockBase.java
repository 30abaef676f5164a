/*
 * Exposes Minecraft's BlockBase through the client API's Block interface by mixing this interface
 * into BlockBase. Every shadow$-prefixed method mirrors a vanilla block method in vanilla types
 * and has no body here, so the class the mixin is applied to has to supply it. Each default method
 * takes client-API arguments and passes each non-primitive one through ClientUtil.cast and a Java
 * cast to its vanilla type. It then calls the matching shadow$ method and converts a non-primitive
 * result back the same way. Primitives, coordinates, strings and Random pass through unchanged,
 * and no state is kept between calls, since an interface holds no instance fields.
 */
package dev.welsario.clientapi.mixin.block;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.block.Block;
import dev.welsario.clientapi.block.OffsetType;
import dev.welsario.clientapi.block.material.PushReaction;
import dev.welsario.clientapi.block.state.BlockState;
import dev.welsario.clientapi.gui.CreativeTab;
import dev.welsario.clientapi.item.TooltipFlag;
import dev.welsario.clientapi.util.BlockRenderType;
import dev.welsario.clientapi.world.BlockAccess;

import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockBase;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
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

import org.spongepowered.asm.mixin.Mixin;

/**
 * Targets BlockBase while extending the client Block interface, so once applied the target type
 * can be used as a client Block, with the default methods below as its Block implementation.
 */
@Mixin(BlockBase.class)
public interface MixinBlockBase extends Block {

	/**
	 * Returns the vanilla ResourceLocation; the prefix keeps it apart from getLocation() below,
	 * because Java rejects two no-argument methods of the same name that differ only in return
	 * type.
	 */
	ResourceLocation shadow$getLocation();

	boolean shadow$isTopSolid(IBlockState state);

	boolean shadow$isFullBlock(IBlockState state);

	int shadow$getLightOpacity(IBlockState state);

	boolean shadow$isTranslucent(IBlockState state);

	int shadow$getLightValue(IBlockState state);

	boolean shadow$getUseNeighborBrightness(IBlockState state);

	Material shadow$getMaterial(IBlockState state);

	MapColor shadow$getMapColor(IBlockState state, IBlockAccess blockAccess, BlockPos pos);

	IBlockState shadow$getStateFromMeta(int meta);

	int shadow$getMetaFromState(IBlockState state);

	/**
	 * Takes separate x, y and z ints rather than a BlockPos, and the wrapper hands its ints
	 * straight on, so a call with 3, 64, -2 reaches this method as exactly 3, 64, -2.
	 */
	IBlockState shadow$getActualState(IBlockState state, IBlockAccess blockAccess, int x, int y, int z);

	IBlockState shadow$withRotation(IBlockState state, Rotation rotation);

	IBlockState shadow$withMirror(IBlockState state, Mirror mirror);

	boolean shadow$isBlockNormalCube(IBlockState state);

	boolean shadow$isNormalCube(IBlockState state);

	boolean shadow$causesSuffocation(IBlockState state);

	boolean shadow$isFullCube(IBlockState state);

	boolean shadow$hasCustomBreakingProgress(IBlockState state);

	boolean shadow$isPassable(IBlockAccess blockAccess, int x, int y, int z);

	boolean shadow$isReplaceable(IBlockAccess blockAccess, BlockPos pos);

	float shadow$getBlockHardness(IBlockState state, World world, int x, int y, int z);

	AxisAlignedBB shadow$getBoundingBox(IBlockState state, IBlockAccess blockAccess, int x, int y, int z);

	int shadow$getPackedLightmapCoords(IBlockState state, IBlockAccess blockAccess, int x, int y, int z);

	boolean shadow$shouldSideBeRendered(IBlockState state, IBlockAccess blockAccess, int x, int y, int z, EnumFacing facing);

	BlockFaceShape shadow$getBlockFaceShape(IBlockAccess blockAccess, IBlockState state, int x, int y, int z, EnumFacing facing);

	AxisAlignedBB shadow$getSelectedBoundingBox(IBlockState state, World world, int x, int y, int z);

	/**
	 * collidingBoxes arrives through a raw List cast in addCollisionBoxToList, so the compiler
	 * checks no element type between the client-API list and this vanilla-typed parameter.
	 */
	void shadow$addCollisionBoxToList(IBlockState state, World world, int x, int y, int z, AxisAlignedBB entityBox,
									  List<AxisAlignedBB> collidingBoxes, Entity entity, boolean isActualState);

	AxisAlignedBB shadow$getCollisionBoundingBox(IBlockState state, IBlockAccess blockAccess, int x, int y, int z);

	boolean shadow$isOpaqueCube(IBlockState state);

	boolean shadow$canCollideCheck(IBlockState state, boolean hitIfLiquid);

	void shadow$randomDisplayTick(IBlockState state, World world, int x, int y, int z, Random random);

	void shadow$onPlayerDestroy(World world, BlockPos pos, IBlockState state);

	int shadow$tickRate(World world);

	float shadow$getPlayerRelativeBlockHardness(IBlockState state, EntityPlayer player, World world, int x, int y, int z);

	int shadow$damageDropped(IBlockState state);

	RayTraceResult shadow$collisionRayTrace(IBlockState blockState, World world, int x, int y, int z, Vec3d start, Vec3d end);

	BlockRenderLayer shadow$getRenderLayer();

	boolean shadow$canPlaceBlockOnSide(World world, int x, int y, int z, EnumFacing facing);

	boolean shadow$canPlaceBlockAt(World world, int x, int y, int z);

	boolean shadow$onBlockActivated(World world, int x, int y, int z, IBlockState state, EntityPlayer player,
									EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ);

	void shadow$onEntityWalk(World world, int x, int y, int z, Entity entity);

	IBlockState shadow$getStateForPlacement(World world, int x, int y, int z, EnumFacing facing,
											float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer);

	void shadow$onBlockClicked(World world, int x, int y, int z, EntityPlayer player);

	Vec3d shadow$modifyAcceleration(World world, int x, int y, int z, Entity entity, Vec3d acceleration);

	int shadow$getWeakPower(IBlockState state, IBlockAccess blockAccess, int x, int y, int z, EnumFacing side);

	void shadow$onEntityCollision(World world, int x, int y, int z, IBlockState state, Entity entity);

	int shadow$getStrongPower(IBlockState state, IBlockAccess blockAccess, int x, int y, int z, EnumFacing side);

	void shadow$onBlockPlacedBy(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack);

	boolean shadow$eventReceived(IBlockState state, World world, int x, int y, int z, int eventId, int eventParam);

	EnumPushReaction shadow$getPushReaction(IBlockState state);

	float shadow$getAmbientOcclusionLightValue(IBlockState state);

	void shadow$onFallenUpon(World world, int x, int y, int z, Entity entity, float fallDistance);

	void shadow$onLanded(World world, Entity entity);

	ItemStack shadow$getItem(World world, int x, int y, int z, IBlockState state);

	/**
	 * Receives a NonNullList, so the client List passed to getSubBlocks must come out of
	 * ClientUtil.cast as a NonNullList, or the cast there throws ClassCastException.
	 */
	void shadow$getSubBlocks(CreativeTabs itemIn, NonNullList<ItemStack> items);

	CreativeTabs shadow$getCreativeTab();

	void shadow$onBlockHarvested(World world, BlockPos pos, IBlockState state, EntityPlayer player);

	boolean shadow$hasComparatorInputOverride(IBlockState state);

	int shadow$getComparatorInputOverride(IBlockState state, World world, int x, int y, int z);

	BlockStateContainer shadow$createBlockState();

	BlockStateContainer shadow$getBlockState();

	IBlockState shadow$getDefaultState();

	/**
	 * Written fully qualified because the simple name Block in this file refers to the client API
	 * interface imported above.
	 */
	net.minecraft.block.Block.EnumOffsetType shadow$getOffsetType();

	Vec3d shadow$getOffset(IBlockState state, IBlockAccess blockAccess, int x, int y, int z);

	void shadow$setOffset(IBlockState state, IBlockAccess blockAccess, int x, int y, int z, Vec3d offset);

	SoundType shadow$getSoundType();

	void shadow$addInformation(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn);

	EnumBlockRenderType shadow$getRenderType(IBlockState state);

	boolean shadow$canProvidePower(IBlockState state);

	/**
	 * Has no default body, so the target class must supply a method with exactly this name and
	 * signature; the annotation ties it to Block's declaration.
	 */
	@Override
	float getBaseHardness();

	/**
	 * The no-argument form of getMaterial, separate from shadow$getMaterial(IBlockState), and the
	 * one that backs the client getMaterial() at the end of the file.
	 */
	net.minecraft.block.material.Material shadow2$getMaterial();

	/**
	 * Declared with no default, like getBaseHardness, so the implementing class must provide a
	 * matching tickRandomly().
	 */
	boolean tickRandomly();

	@Override
	default dev.welsario.clientapi.resource.ResourceLocation getLocation() {
		// The explicit cast after ClientUtil.cast throws ClassCastException if the returned object
		// is not a client-API ResourceLocation; the same rule holds for every converting cast
		// below.
		return (dev.welsario.clientapi.resource.ResourceLocation) ClientUtil.cast(shadow$getLocation());
	}

	default float getPlayerRelativeBlockHardness(BlockState state, dev.welsario.clientapi.entity.EntityPlayer player, dev.welsario.clientapi.world.World world, int x, int y, int z) {
		// Converts state, player and world to vanilla types, keeps the three coordinates as given,
		// and returns the vanilla float unchanged.
		return shadow$getPlayerRelativeBlockHardness((IBlockState) ClientUtil.cast(state), (EntityPlayer) ClientUtil.cast(player), (World) ClientUtil.cast(world), x, y, z);
	}

	@Override
	default BlockState getDefaultState() {
		// Turns the vanilla default state into a client BlockState, the same conversion used by
		// every wrapper here that returns a BlockState.
		return (BlockState) ClientUtil.cast(shadow$getDefaultState());
	}

	@Override
	default BlockState getStateFromMeta(int meta) {
		// meta is not checked here; the int reaches the vanilla method exactly as given, and
		// getMetaFromState below maps the other way, from state to int.
		return (BlockState) ClientUtil.cast(shadow$getStateFromMeta(meta));
	}

	default int getMetaFromState(BlockState state) {
		// Only the state is converted; the int result comes back unchanged.
		return shadow$getMetaFromState((IBlockState) ClientUtil.cast(state));
	}

	default boolean isTopSolid(BlockState state) {
		return shadow$isTopSolid((IBlockState) ClientUtil.cast(state));
	}

	default boolean isFullBlock(BlockState state) {
		return shadow$isFullBlock((IBlockState) ClientUtil.cast(state));
	}

	default int getLightOpacity(BlockState state) {
		return shadow$getLightOpacity((IBlockState) ClientUtil.cast(state));
	}

	default boolean isTranslucent(BlockState state) {
		return shadow$isTranslucent((IBlockState) ClientUtil.cast(state));
	}

	default int getLightValue(BlockState blockState) {
		return shadow$getLightValue((IBlockState) ClientUtil.cast(blockState));
	}

	default boolean getUseNeighborBrightness(BlockState state) {
		return shadow$getUseNeighborBrightness((IBlockState) ClientUtil.cast(state));
	}

	default dev.welsario.clientapi.block.material.Material getMaterial(BlockState state) {
		// Converts in both directions: the client state down to IBlockState for the call, then the
		// vanilla Material up to the client Material type.
		return (dev.welsario.clientapi.block.material.Material) ClientUtil.cast(shadow$getMaterial((IBlockState) ClientUtil.cast(state)));
	}

	default dev.welsario.clientapi.block.material.MapColor getMapColor(BlockState state, BlockAccess blockAccess, dev.welsario.clientapi.math.BlockPos pos) {
		// One of the few wrappers taking a position object rather than three ints, so pos itself
		// is converted to a vanilla BlockPos along with state and blockAccess.
		return (dev.welsario.clientapi.block.material.MapColor) ClientUtil.cast(shadow$getMapColor((IBlockState) ClientUtil.cast(state), (IBlockAccess) ClientUtil.cast(blockAccess), (BlockPos) ClientUtil.cast(pos)));
	}

	default BlockState getActualState(BlockState state, BlockAccess blockAccess, int x, int y, int z) {
		// State and world view are converted down, the coordinates pass through, and the vanilla
		// result is converted back to a client BlockState.
		return (BlockState) ClientUtil.cast(shadow$getActualState((IBlockState) ClientUtil.cast(state), (IBlockAccess) ClientUtil.cast(blockAccess), x, y, z));
	}

	default BlockState withRotation(BlockState state, dev.welsario.clientapi.util.Rotation rotation) {
		// rotation must convert through ClientUtil.cast into a vanilla Rotation; withMirror below
		// follows the same pattern for Mirror.
		return (BlockState) ClientUtil.cast(shadow$withRotation((IBlockState) ClientUtil.cast(state), (Rotation) ClientUtil.cast(rotation)));
	}

	default BlockState withMirror(BlockState state, dev.welsario.clientapi.util.Mirror mirror) {
		return (BlockState) ClientUtil.cast(shadow$withMirror((IBlockState) ClientUtil.cast(state), (Mirror) ClientUtil.cast(mirror)));
	}

	default boolean isBlockNormalCube(BlockState blockState) {
		return shadow$isBlockNormalCube((IBlockState) ClientUtil.cast(blockState));
	}

	default boolean isNormalCube(BlockState state) {
		return shadow$isNormalCube((IBlockState) ClientUtil.cast(state));
	}

	default boolean causesSuffocation(BlockState state) {
		return shadow$causesSuffocation((IBlockState) ClientUtil.cast(state));
	}

	default boolean isFullCube(BlockState state) {
		return shadow$isFullCube((IBlockState) ClientUtil.cast(state));
	}

	default boolean hasCustomBreakingProgress(BlockState state) {
		return shadow$hasCustomBreakingProgress((IBlockState) ClientUtil.cast(state));
	}

	default boolean isPassable(BlockAccess blockAccess, int x, int y, int z) {
		// Takes no BlockState, so the vanilla method receives only the converted world view and
		// the coordinates.
		return shadow$isPassable((IBlockAccess) ClientUtil.cast(blockAccess), x, y, z);
	}

	default BlockRenderType getRenderType(BlockState state) {
		// Returns the vanilla EnumBlockRenderType converted to the client BlockRenderType, which
		// lives in the client util package rather than the block package.
		return (BlockRenderType) ClientUtil.cast(shadow$getRenderType((IBlockState) ClientUtil.cast(state)));
	}

	default boolean isReplaceable(BlockAccess blockAccess, dev.welsario.clientapi.math.BlockPos pos) {
		return shadow$isReplaceable((IBlockAccess) ClientUtil.cast(blockAccess), (BlockPos) ClientUtil.cast(pos));
	}

	default float getBlockHardness(BlockState blockState, dev.welsario.clientapi.world.World world, int x, int y, int z) {
		return shadow$getBlockHardness((IBlockState) ClientUtil.cast(blockState), (World) ClientUtil.cast(world), x, y, z);
	}

	default dev.welsario.clientapi.math.AxisAlignedBB getBoundingBox(BlockState state, BlockAccess blockAccess, int x, int y, int z) {
		// The bounding, selected and collision box wrappers share this shape: state and world
		// converted down, the vanilla box converted back to the client AxisAlignedBB.
		return (dev.welsario.clientapi.math.AxisAlignedBB) ClientUtil.cast(shadow$getBoundingBox((IBlockState) ClientUtil.cast(state), (IBlockAccess) ClientUtil.cast(blockAccess), x, y, z));
	}

	default int getPackedLightmapCoords(BlockState state, BlockAccess blockAccess, int x, int y, int z) {
		return shadow$getPackedLightmapCoords((IBlockState) ClientUtil.cast(state), (IBlockAccess) ClientUtil.cast(blockAccess), x, y, z);
	}

	default boolean shouldSideBeRendered(BlockState state, BlockAccess blockAccess, int x, int y, int z, dev.welsario.clientapi.util.EnumFacing facing) {
		// facing is converted to vanilla EnumFacing as well, so each client facing passed in needs
		// a vanilla counterpart reachable through ClientUtil.cast.
		return shadow$shouldSideBeRendered((IBlockState) ClientUtil.cast(state), (IBlockAccess) ClientUtil.cast(blockAccess), x, y, z, (EnumFacing) ClientUtil.cast(facing));
	}

	default dev.welsario.clientapi.block.state.BlockFaceShape getBlockFaceShape(BlockAccess blockAccess, BlockState state, int x, int y, int z, dev.welsario.clientapi.util.EnumFacing facing) {
		// blockAccess comes before state here, unlike most wrappers, matching
		// shadow$getBlockFaceShape, so callers must pass them in that order.
		return (dev.welsario.clientapi.block.state.BlockFaceShape) ClientUtil.cast(shadow$getBlockFaceShape((IBlockAccess) ClientUtil.cast(blockAccess), (IBlockState) ClientUtil.cast(state), x, y, z, (EnumFacing) ClientUtil.cast(facing)));
	}

	default dev.welsario.clientapi.math.AxisAlignedBB getSelectedBoundingBox(BlockState blockState, dev.welsario.clientapi.world.World world, int x, int y, int z) {
		return (dev.welsario.clientapi.math.AxisAlignedBB) ClientUtil.cast(shadow$getSelectedBoundingBox((IBlockState) ClientUtil.cast(blockState), (World) ClientUtil.cast(world), x, y, z));
	}

	default void addCollisionBoxToList(BlockState state, dev.welsario.clientapi.world.World world, int x, int y, int z, dev.welsario.clientapi.math.AxisAlignedBB entityBox, List<dev.welsario.clientapi.math.AxisAlignedBB> collidingBoxes, dev.welsario.clientapi.entity.Entity entity, boolean isActualState) {
		// Returns nothing; any boxes the vanilla method collects go into the object derived from
		// collidingBoxes, and entity is converted like the other arguments.
		shadow$addCollisionBoxToList((IBlockState) ClientUtil.cast(state), (World) ClientUtil.cast(world), x, y, z, (AxisAlignedBB) ClientUtil.cast(entityBox), (List) ClientUtil.cast(collidingBoxes), (Entity) ClientUtil.cast(entity), isActualState);
	}

	default dev.welsario.clientapi.math.AxisAlignedBB getCollisionBoundingBox(BlockState state, BlockAccess blockAccess, int x, int y, int z) {
		return (dev.welsario.clientapi.math.AxisAlignedBB) ClientUtil.cast(shadow$getCollisionBoundingBox((IBlockState) ClientUtil.cast(state), (IBlockAccess) ClientUtil.cast(blockAccess), x, y, z));
	}

	default boolean isOpaqueCube(BlockState state) {
		return shadow$isOpaqueCube((IBlockState) ClientUtil.cast(state));
	}

	default boolean canCollideCheck(BlockState state, boolean hitIfLiquid) {
		return shadow$canCollideCheck((IBlockState) ClientUtil.cast(state), hitIfLiquid);
	}

	default void randomDisplayTick(BlockState blockState, dev.welsario.clientapi.world.World world, int x, int y, int z, Random random) {
		// random is java.util.Random on both sides, so it is handed over without conversion.
		shadow$randomDisplayTick((IBlockState) ClientUtil.cast(blockState), (World) ClientUtil.cast(world), x, y, z, random);
	}

	default int tickRate(dev.welsario.clientapi.world.World world) {
		// Only the world is converted; the tick rate comes back as a plain int.
		return shadow$tickRate((World) ClientUtil.cast(world));
	}

	default int damageDropped(BlockState state) {
		return shadow$damageDropped((IBlockState) ClientUtil.cast(state));
	}

	default dev.welsario.clientapi.math.RayTraceResult collisionRayTrace(BlockState blockState, dev.welsario.clientapi.world.World world, int x, int y, int z, dev.welsario.clientapi.math.Vec3d start, dev.welsario.clientapi.math.Vec3d end) {
		// start and end become vanilla Vec3d before the trace, and the vanilla result is converted
		// back to the client RayTraceResult.
		return (dev.welsario.clientapi.math.RayTraceResult) ClientUtil.cast(shadow$collisionRayTrace((IBlockState) ClientUtil.cast(blockState), (World) ClientUtil.cast(world), x, y, z, (Vec3d) ClientUtil.cast(start), (Vec3d) ClientUtil.cast(end)));
	}

	default dev.welsario.clientapi.util.BlockRenderLayer getRenderLayer() {
		// With no parameters, the client getRenderLayer can only coexist with the vanilla one
		// under the shadow$ prefix, as with getLocation.
		return (dev.welsario.clientapi.util.BlockRenderLayer) ClientUtil.cast(shadow$getRenderLayer());
	}

	default boolean canPlaceBlockOnSide(dev.welsario.clientapi.world.World world, int x, int y, int z, dev.welsario.clientapi.util.EnumFacing facing) {
		return shadow$canPlaceBlockOnSide((World) ClientUtil.cast(world), x, y, z, (EnumFacing) ClientUtil.cast(facing));
	}

	@Override
	default boolean canPlaceBlockAt(dev.welsario.clientapi.world.World world, int x, int y, int z) {
		// Overrides the Block declaration and checks placement from world and coordinates alone;
		// canPlaceBlockOnSide above adds a facing to the same check.
		return shadow$canPlaceBlockAt((World) ClientUtil.cast(world), x, y, z);
	}

	default boolean onBlockActivated(dev.welsario.clientapi.world.World world, int x, int y, int z, BlockState state, dev.welsario.clientapi.entity.EntityPlayer player, dev.welsario.clientapi.util.EnumHand hand, dev.welsario.clientapi.util.EnumFacing side, float hitX, float hitY, float hitZ) {
		// The hit floats pass straight through, while world, state, player, hand and side are each
		// converted, and the vanilla boolean is returned as is.
		return shadow$onBlockActivated((World) ClientUtil.cast(world), x, y, z, (IBlockState) ClientUtil.cast(state), (EntityPlayer) ClientUtil.cast(player), (EnumHand) ClientUtil.cast(hand), (EnumFacing) ClientUtil.cast(side), hitX, hitY, hitZ);
	}

	default void onEntityWalk(dev.welsario.clientapi.world.World world, int x, int y, int z, dev.welsario.clientapi.entity.Entity entity) {
		shadow$onEntityWalk((World) ClientUtil.cast(world), x, y, z, (Entity) ClientUtil.cast(entity));
	}

	default BlockState getStateForPlacement(dev.welsario.clientapi.world.World world, int x, int y, int z, dev.welsario.clientapi.util.EnumFacing facing, float hitX, float hitY, float hitZ, int meta, dev.welsario.clientapi.entity.EntityLivingBase placer) {
		// meta and the hit floats are forwarded untouched, placer becomes a vanilla
		// EntityLivingBase, and the returned state is converted back to a client BlockState.
		return (BlockState) ClientUtil.cast(shadow$getStateForPlacement((World) ClientUtil.cast(world), x, y, z, (EnumFacing) ClientUtil.cast(facing), hitX, hitY, hitZ, meta, (EntityLivingBase) ClientUtil.cast(placer)));
	}

	default void onBlockClicked(dev.welsario.clientapi.world.World world, int x, int y, int z, dev.welsario.clientapi.entity.EntityPlayer player) {
		shadow$onBlockClicked((World) ClientUtil.cast(world), x, y, z, (EntityPlayer) ClientUtil.cast(player));
	}

	default dev.welsario.clientapi.math.Vec3d modifyAcceleration(dev.welsario.clientapi.world.World world, int x, int y, int z, dev.welsario.clientapi.entity.Entity entity, dev.welsario.clientapi.math.Vec3d acceleration) {
		// Both the incoming acceleration and the returned vector are converted, so callers always
		// get a client Vec3d back.
		return (dev.welsario.clientapi.math.Vec3d) ClientUtil.cast(shadow$modifyAcceleration((World) ClientUtil.cast(world), x, y, z, (Entity) ClientUtil.cast(entity), (Vec3d) ClientUtil.cast(acceleration)));
	}

	default int getWeakPower(BlockState state, BlockAccess blockAccess, int x, int y, int z, dev.welsario.clientapi.util.EnumFacing side) {
		// Returns the vanilla int unchanged; getStrongPower below has the identical argument
		// layout and conversion.
		return shadow$getWeakPower((IBlockState) ClientUtil.cast(state), (IBlockAccess) ClientUtil.cast(blockAccess), x, y, z, (EnumFacing) ClientUtil.cast(side));
	}

	default boolean canProvidePower(BlockState state) {
		return shadow$canProvidePower((IBlockState) ClientUtil.cast(state));
	}

	default void onEntityCollision(dev.welsario.clientapi.world.World world, int x, int y, int z, BlockState state, dev.welsario.clientapi.entity.Entity entity) {
		shadow$onEntityCollision((World) ClientUtil.cast(world), x, y, z, (IBlockState) ClientUtil.cast(state), (Entity) ClientUtil.cast(entity));
	}

	default int getStrongPower(BlockState state, BlockAccess blockAccess, int x, int y, int z, dev.welsario.clientapi.util.EnumFacing side) {
		return shadow$getStrongPower((IBlockState) ClientUtil.cast(state), (IBlockAccess) ClientUtil.cast(blockAccess), x, y, z, (EnumFacing) ClientUtil.cast(side));
	}

	default void onBlockPlacedBy(dev.welsario.clientapi.world.World world, dev.welsario.clientapi.math.BlockPos pos, BlockState state, dev.welsario.clientapi.entity.EntityLivingBase entity, dev.welsario.clientapi.item.ItemStack stack) {
		// Takes a position object rather than ints, so pos is converted along with world, state,
		// entity and stack.
		shadow$onBlockPlacedBy((World) ClientUtil.cast(world), (BlockPos) ClientUtil.cast(pos), (IBlockState) ClientUtil.cast(state), (EntityLivingBase) ClientUtil.cast(entity), (ItemStack) ClientUtil.cast(stack));
	}

	default boolean eventReceived(BlockState state, dev.welsario.clientapi.world.World world, int x, int y, int z, int eventId, int eventParam) {
		// eventId and eventParam are plain ints forwarded unchanged; the boolean comes straight
		// from the vanilla method.
		return shadow$eventReceived((IBlockState) ClientUtil.cast(state), (World) ClientUtil.cast(world), x, y, z, eventId, eventParam);
	}

	default PushReaction getPushReaction(BlockState state) {
		return (PushReaction) ClientUtil.cast(shadow$getPushReaction((IBlockState) ClientUtil.cast(state)));
	}

	default float getAmbientOcclusionLightValue(BlockState state) {
		return shadow$getAmbientOcclusionLightValue((IBlockState) ClientUtil.cast(state));
	}

	default void onFallenUpon(dev.welsario.clientapi.world.World world, int x, int y, int z, dev.welsario.clientapi.entity.Entity entity, float fallDistance) {
		shadow$onFallenUpon((World) ClientUtil.cast(world), x, y, z, (Entity) ClientUtil.cast(entity), fallDistance);
	}

	default void onLanded(dev.welsario.clientapi.world.World world, dev.welsario.clientapi.entity.Entity entity) {
		shadow$onLanded((World) ClientUtil.cast(world), (Entity) ClientUtil.cast(entity));
	}

	default dev.welsario.clientapi.item.ItemStack getItem(dev.welsario.clientapi.world.World world, int x, int y, int z, BlockState state) {
		return (dev.welsario.clientapi.item.ItemStack) ClientUtil.cast(shadow$getItem((World) ClientUtil.cast(world), x, y, z, (IBlockState) ClientUtil.cast(state)));
	}

	default void getSubBlocks(CreativeTab itemIn, List<dev.welsario.clientapi.item.ItemStack> items) {
		// items must come out of ClientUtil.cast as a NonNullList, otherwise the raw cast throws
		// ClassCastException before the vanilla method runs.
		shadow$getSubBlocks((CreativeTabs) ClientUtil.cast(itemIn), (NonNullList) ClientUtil.cast(items));
	}

	default CreativeTab getCreativeTab() {
		return (CreativeTab) ClientUtil.cast(shadow$getCreativeTab());
	}

	default void onBlockHarvested(dev.welsario.clientapi.world.World world, dev.welsario.clientapi.math.BlockPos pos, BlockState state, dev.welsario.clientapi.entity.EntityPlayer player) {
		shadow$onBlockHarvested((World) ClientUtil.cast(world), (BlockPos) ClientUtil.cast(pos), (IBlockState) ClientUtil.cast(state), (EntityPlayer) ClientUtil.cast(player));
	}

	default boolean hasComparatorInputOverride(BlockState state) {
		return shadow$hasComparatorInputOverride((IBlockState) ClientUtil.cast(state));
	}

	default int getComparatorInputOverride(BlockState state, dev.welsario.clientapi.world.World world, int x, int y, int z) {
		return shadow$getComparatorInputOverride((IBlockState) ClientUtil.cast(state), (World) ClientUtil.cast(world), x, y, z);
	}

	default dev.welsario.clientapi.block.state.BlockStateContainer createBlockState() {
		// createBlockState and getBlockState both return a client BlockStateContainer; only
		// getBlockState is marked as overriding a Block declaration.
		return (dev.welsario.clientapi.block.state.BlockStateContainer) ClientUtil.cast(shadow$createBlockState());
	}

	@Override
	default dev.welsario.clientapi.block.state.BlockStateContainer getBlockState() {
		return (dev.welsario.clientapi.block.state.BlockStateContainer) ClientUtil.cast(shadow$getBlockState());
	}

	default OffsetType getOffsetType() {
		// Converts the nested vanilla EnumOffsetType to the client OffsetType.
		return (OffsetType) ClientUtil.cast(shadow$getOffsetType());
	}

	default dev.welsario.clientapi.math.Vec3d getOffset(BlockState state, BlockAccess blockAccess, int x, int y, int z) {
		return (dev.welsario.clientapi.math.Vec3d) ClientUtil.cast(shadow$getOffset((IBlockState) ClientUtil.cast(state), (IBlockAccess) ClientUtil.cast(blockAccess), x, y, z));
	}

	default void addInformation(dev.welsario.clientapi.item.ItemStack stack, dev.welsario.clientapi.world.World world, List<String> tooltip, TooltipFlag tooltipFlag) {
		// tooltip is a List of String on both sides and goes through without conversion, so the
		// vanilla method works on the very list the caller passed.
		shadow$addInformation((ItemStack) ClientUtil.cast(stack), (World) ClientUtil.cast(world), tooltip, (ITooltipFlag) ClientUtil.cast(tooltipFlag));
	}

	default void onPlayerDestroy(dev.welsario.clientapi.world.World world, dev.welsario.clientapi.math.BlockPos pos, BlockState state) {
		// Position-based like onBlockPlacedBy, so pos is converted to a vanilla BlockPos before
		// the call.
		shadow$onPlayerDestroy((World) ClientUtil.cast(world), (BlockPos) ClientUtil.cast(pos), (IBlockState) ClientUtil.cast(state));
	}

	@Override
	default dev.welsario.clientapi.block.material.Material getMaterial() {
		// Backs the client no-argument getMaterial() with shadow2$getMaterial, unlike
		// getMaterial(BlockState) above, which goes through the state-taking vanilla method.
		return (dev.welsario.clientapi.block.material.Material) ClientUtil.cast(shadow2$getMaterial());
	}
}
