/*
 * Adapts a set of handler objects into a game block: most per-state and per-position queries that
 * BlockBase defines are forwarded to one handler chosen at construction. Arguments and results
 * pass through cast, which bridges the net.minecraft types this class implements and the API types
 * the handlers take. Some properties are fixed constructor values, such as the material, hardness,
 * sound, render layer, colors and offset type. A few answers are computed here without a handler:
 * the two normal-cube checks and the per-position render offset. The constructor assigns every
 * field before it asks the BlockStateCreator for the state container, and that container's base
 * state becomes the default state. The id, location and state mapper are the only non-final
 * fields, and they stay unset until their setters run.
 */
package dev.welsario.clientapi.impl.block;

import dev.welsario.clientapi.block.handler.AccelerationModificationHandler;
import dev.welsario.clientapi.block.handler.ActualStateHandler;
import dev.welsario.clientapi.block.handler.AmbientOcclusionLightValueHandler;
import dev.welsario.clientapi.block.handler.BlockActivationHandler;
import dev.welsario.clientapi.block.handler.BlockClickHandler;
import dev.welsario.clientapi.block.handler.BlockHardnessHandler;
import dev.welsario.clientapi.block.handler.BlockHarvestHandler;
import dev.welsario.clientapi.block.handler.BlockPlacedHandler;
import dev.welsario.clientapi.block.handler.BlockPlacementCheckHandler;
import dev.welsario.clientapi.block.handler.BlockStateCreator;
import dev.welsario.clientapi.block.handler.BoundingBoxHandler;
import dev.welsario.clientapi.block.handler.CollidableHandler;
import dev.welsario.clientapi.block.handler.CollideCheckHandler;
import dev.welsario.clientapi.block.handler.CollisionBoundingBoxHandler;
import dev.welsario.clientapi.block.handler.CollisionBoxListHandler;
import dev.welsario.clientapi.block.handler.CollisionRayTraceHandler;
import dev.welsario.clientapi.block.handler.ComparatorInputOverrideCheckHandler;
import dev.welsario.clientapi.block.handler.ComparatorInputOverrideHandler;
import dev.welsario.clientapi.block.handler.CustomBreakingProgressHandler;
import dev.welsario.clientapi.block.handler.DisplayTickHandler;
import dev.welsario.clientapi.block.handler.DroppedDamageHandler;
import dev.welsario.clientapi.block.handler.EntityCollisionHandler;
import dev.welsario.clientapi.block.handler.EntityFallenHandler;
import dev.welsario.clientapi.block.handler.EntityLandHandler;
import dev.welsario.clientapi.block.handler.EntityWalkHandler;
import dev.welsario.clientapi.block.handler.EventReceiveHandler;
import dev.welsario.clientapi.block.handler.FaceShapeHandler;
import dev.welsario.clientapi.block.handler.FullBlockHandler;
import dev.welsario.clientapi.block.handler.FullCubeHandler;
import dev.welsario.clientapi.block.handler.InformationHandler;
import dev.welsario.clientapi.block.handler.ItemHandler;
import dev.welsario.clientapi.block.handler.LightOpacityHandler;
import dev.welsario.clientapi.block.handler.LightValueHandler;
import dev.welsario.clientapi.block.handler.LightmapCoordsHandler;
import dev.welsario.clientapi.block.handler.MapColorHandler;
import dev.welsario.clientapi.block.handler.MaterialHandler;
import dev.welsario.clientapi.block.handler.MetaHandler;
import dev.welsario.clientapi.block.handler.MirrorHandler;
import dev.welsario.clientapi.block.handler.NeighborBrightnessHandler;
import dev.welsario.clientapi.block.handler.OpaqueCubeHandler;
import dev.welsario.clientapi.block.handler.PassHandler;
import dev.welsario.clientapi.block.handler.PlayerDestroyHandler;
import dev.welsario.clientapi.block.handler.PlayerRelativeHardnessHandler;
import dev.welsario.clientapi.block.handler.PowerProvideCheckHandler;
import dev.welsario.clientapi.block.handler.PushReactionHandler;
import dev.welsario.clientapi.block.handler.RenderTypeHandler;
import dev.welsario.clientapi.block.handler.ReplaceHandler;
import dev.welsario.clientapi.block.handler.RotationHandler;
import dev.welsario.clientapi.block.handler.SelectedBoundingBoxHandler;
import dev.welsario.clientapi.block.handler.SidePlacementHandler;
import dev.welsario.clientapi.block.handler.SideRenderHandler;
import dev.welsario.clientapi.block.handler.SolidTopHandler;
import dev.welsario.clientapi.block.handler.StatePlacementHandler;
import dev.welsario.clientapi.block.handler.StrongPowerHandler;
import dev.welsario.clientapi.block.handler.SubBlocksHandler;
import dev.welsario.clientapi.block.handler.SuffocationHandler;
import dev.welsario.clientapi.block.handler.TickRateHandler;
import dev.welsario.clientapi.block.handler.TranslucentHandler;
import dev.welsario.clientapi.block.handler.WeakPowerHandler;
import dev.welsario.clientapi.block.state.BlockProperties;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBase;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockProperties;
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
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.Vec3i;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import static dev.welsario.clientapi.ClientUtil.cast;

/**
 * Block whose behaviour is delegated to the given handlers.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class ModdedBlock implements BlockBase {

	// Numeric id: 0 until setId is called. Nothing in this class computes or checks it.
	private int id;
	// Registry location: null until setLocation is called.
	private ResourceLocation location;

	private final boolean hasTileEntity;
	// Already carries the "block." prefix the constructor adds, so getTranslationKey returns the
	// prefixed form.
	private final String translationKey;
	// Controls getOffset and setOffset: NONE gives a zero offset, XYZ also shifts vertically, and
	// any other value shifts only on X and Z.
	private final Block.EnumOffsetType offsetType;
	// Block-wide material returned by getMaterial() and used by getMapColor(). It is separate from
	// materialHandler, which answers per state.
	private final Material material;
	private final boolean tickRandomly;
	private final BlockRenderLayer renderLayer;
	private final CreativeTabs creativeTab;
	// Converts in both directions between a metadata int and a state; getStateFromMeta hands it
	// this block as well.
	private final MetaHandler metaHandler;
	private final SolidTopHandler solidTopHandler;
	private final FullBlockHandler fullBlockHandler;
	private final LightOpacityHandler lightOpacityHandler;
	private final TranslucentHandler translucentHandler;
	private final LightValueHandler lightValueHandler;
	private final NeighborBrightnessHandler neighborBrightnessHandler;
	private final MaterialHandler materialHandler;
	private final MapColorHandler mapColorHandler;
	private final ActualStateHandler actualStateHandler;
	private final RotationHandler rotationHandler;
	private final MirrorHandler mirrorHandler;
	private final SuffocationHandler suffocationHandler;
	private final FullCubeHandler fullCubeHandler;
	private final CustomBreakingProgressHandler customBreakingProgressHandler;
	private final PassHandler passHandler;
	private final RenderTypeHandler renderTypeHandler;
	private final ReplaceHandler replaceHandler;
	private final BlockHardnessHandler blockHardnessHandler;
	private final BoundingBoxHandler boundingBoxHandler;
	private final LightmapCoordsHandler lightmapCoordsHandler;
	private final SideRenderHandler sideRenderHandler;
	private final FaceShapeHandler faceShapeHandler;
	private final SelectedBoundingBoxHandler selectedBoundingBoxHandler;
	private final CollisionBoxListHandler collisionBoxListHandler;
	private final CollisionBoundingBoxHandler collisionBoundingBoxHandler;
	private final OpaqueCubeHandler opaqueCubeHandler;
	private final CollideCheckHandler collideCheckHandler;
	private final CollidableHandler collidableHandler;
	private final DisplayTickHandler displayTickHandler;
	private final TickRateHandler tickRateHandler;
	private final PlayerRelativeHardnessHandler playerRelativeHardnessHandler;
	private final DroppedDamageHandler droppedDamageHandler;
	private final CollisionRayTraceHandler collisionRayTraceHandler;
	private final SidePlacementHandler sidePlacementHandler;
	private final BlockPlacementCheckHandler blockPlacementCheckHandler;
	private final BlockActivationHandler blockActivationHandler;
	private final EntityWalkHandler entityWalkHandler;
	private final StatePlacementHandler statePlacementHandler;
	private final BlockClickHandler blockClickHandler;
	private final AccelerationModificationHandler accelerationModificationHandler;
	private final WeakPowerHandler weakPowerHandler;
	private final PowerProvideCheckHandler powerProvideCheckHandler;
	private final EntityCollisionHandler entityCollisionHandler;
	private final StrongPowerHandler strongPowerHandler;
	private final BlockPlacedHandler blockPlacedHandler;
	private final EventReceiveHandler eventReceiveHandler;
	private final PushReactionHandler pushReactionHandler;
	private final AmbientOcclusionLightValueHandler ambientOcclusionLightValueHandler;
	private final EntityFallenHandler entityFallenHandler;
	private final EntityLandHandler entityLandHandler;
	private final ItemHandler itemHandler;
	private final SubBlocksHandler subBlocksHandler;
	private final BlockHarvestHandler blockHarvestHandler;
	private final ComparatorInputOverrideCheckHandler comparatorInputOverrideCheckHandler;
	private final ComparatorInputOverrideHandler comparatorInputOverrideHandler;
	// Called once in the constructor to build blockState, and again on every createBlockState
	// call.
	private final BlockStateCreator blockStateCreator;
	private final InformationHandler informationHandler;
	private final PlayerDestroyHandler playerDestroyHandler;
	private final SoundType soundType;
	// Fixed hardness returned by getBaseBlockHardness. Per-position hardness comes from
	// blockHardnessHandler instead.
	private final float baseHardness;
	private final float slipperiness;
	private final float particleGravity;
	// Both colors are fixed here; the matching setters throw, so the getters always return the
	// constructor values.
	private final IBlockColor blockColor, blockColorMultiplier;
	// Null until setStateMapper runs. Unlike most fields it can be replaced at any time.
	private IStateMapper stateMapper;
	// The state container built in the constructor. It is the one getBlockState returns, not the
	// fresh one from createBlockState.
	private final BlockStateContainer blockState;
	/**
	 * Default state of the block.
	 */
	private final IBlockState defaultState;

	// Stores each argument as given, except that the translation key gets a prefix, then builds
	// the state container. No argument is checked for null. A null handler shows up as a
	// NullPointerException only when its delegating method runs, except blockStateCreator, which
	// is used before the constructor returns.
	public ModdedBlock(boolean hasTileEntity,
					   String translationKey,
					   Block.EnumOffsetType offsetType,
					   Material material,
					   boolean tickRandomly,
					   BlockRenderLayer renderLayer,
					   CreativeTabs creativeTab,
					   MetaHandler metaHandler,
					   SolidTopHandler solidTopHandler,
					   FullBlockHandler fullBlockHandler,
					   LightOpacityHandler lightOpacityHandler,
					   TranslucentHandler translucentHandler,
					   LightValueHandler lightValueHandler,
					   NeighborBrightnessHandler neighborBrightnessHandler,
					   MaterialHandler materialHandler,
					   MapColorHandler mapColorHandler,
					   ActualStateHandler actualStateHandler,
					   RotationHandler rotationHandler,
					   MirrorHandler mirrorHandler,
					   SuffocationHandler suffocationHandler,
					   FullCubeHandler fullCubeHandler,
					   CustomBreakingProgressHandler customBreakingProgressHandler,
					   PassHandler passHandler,
					   RenderTypeHandler renderTypeHandler,
					   ReplaceHandler replaceHandler,
					   BlockHardnessHandler blockHardnessHandler,
					   BoundingBoxHandler boundingBoxHandler,
					   LightmapCoordsHandler lightmapCoordsHandler,
					   SideRenderHandler sideRenderHandler,
					   FaceShapeHandler faceShapeHandler,
					   SelectedBoundingBoxHandler selectedBoundingBoxHandler,
					   CollisionBoxListHandler collisionBoxListHandler,
					   CollisionBoundingBoxHandler collisionBoundingBoxHandler,
					   OpaqueCubeHandler opaqueCubeHandler,
					   CollideCheckHandler collideCheckHandler,
					   CollidableHandler collidableHandler,
					   DisplayTickHandler displayTickHandler,
					   TickRateHandler tickRateHandler,
					   PlayerRelativeHardnessHandler playerRelativeHardnessHandler,
					   DroppedDamageHandler droppedDamageHandler,
					   CollisionRayTraceHandler collisionRayTraceHandler,
					   SidePlacementHandler sidePlacementHandler,
					   BlockPlacementCheckHandler blockPlacementCheckHandler,
					   BlockActivationHandler blockActivationHandler,
					   EntityWalkHandler entityWalkHandler,
					   StatePlacementHandler statePlacementHandler,
					   BlockClickHandler blockClickHandler,
					   AccelerationModificationHandler accelerationModificationHandler,
					   WeakPowerHandler weakPowerHandler,
					   PowerProvideCheckHandler powerProvideCheckHandler,
					   EntityCollisionHandler entityCollisionHandler,
					   StrongPowerHandler strongPowerHandler,
					   BlockPlacedHandler blockPlacedHandler,
					   EventReceiveHandler eventReceiveHandler,
					   PushReactionHandler pushReactionHandler,
					   AmbientOcclusionLightValueHandler ambientOcclusionLightValueHandler,
					   EntityFallenHandler entityFallenHandler,
					   EntityLandHandler entityLandHandler,
					   ItemHandler itemHandler,
					   SubBlocksHandler subBlocksHandler,
					   BlockHarvestHandler blockHarvestHandler,
					   ComparatorInputOverrideCheckHandler comparatorInputOverrideCheckHandler,
					   ComparatorInputOverrideHandler comparatorInputOverrideHandler,
					   BlockStateCreator blockStateCreator,
					   InformationHandler informationHandler,
					   PlayerDestroyHandler playerDestroyHandler,
					   SoundType soundType,
					   float baseHardness,
					   float slipperiness,
					   float particleGravity,
					   IBlockColor blockColor, IBlockColor blockColorMultiplier) {
		this.hasTileEntity = hasTileEntity;
		// Example: a key of "lamp" is stored as "block.lamp", and getLocalizedName later looks up
		// "block.lamp.name".
		this.translationKey = "block." + translationKey;
		this.offsetType = offsetType;
		this.material = material;
		this.tickRandomly = tickRandomly;
		this.renderLayer = renderLayer;
		this.creativeTab = creativeTab;
		this.metaHandler = metaHandler;
		this.solidTopHandler = solidTopHandler;
		this.fullBlockHandler = fullBlockHandler;
		this.lightOpacityHandler = lightOpacityHandler;
		this.translucentHandler = translucentHandler;
		this.lightValueHandler = lightValueHandler;
		this.neighborBrightnessHandler = neighborBrightnessHandler;
		this.materialHandler = materialHandler;
		this.mapColorHandler = mapColorHandler;
		this.actualStateHandler = actualStateHandler;
		this.rotationHandler = rotationHandler;
		this.mirrorHandler = mirrorHandler;
		this.suffocationHandler = suffocationHandler;
		this.fullCubeHandler = fullCubeHandler;
		this.customBreakingProgressHandler = customBreakingProgressHandler;
		this.passHandler = passHandler;
		this.renderTypeHandler = renderTypeHandler;
		this.replaceHandler = replaceHandler;
		this.blockHardnessHandler = blockHardnessHandler;
		this.boundingBoxHandler = boundingBoxHandler;
		this.lightmapCoordsHandler = lightmapCoordsHandler;
		this.sideRenderHandler = sideRenderHandler;
		this.faceShapeHandler = faceShapeHandler;
		this.selectedBoundingBoxHandler = selectedBoundingBoxHandler;
		this.collisionBoxListHandler = collisionBoxListHandler;
		this.collisionBoundingBoxHandler = collisionBoundingBoxHandler;
		this.opaqueCubeHandler = opaqueCubeHandler;
		this.collideCheckHandler = collideCheckHandler;
		this.collidableHandler = collidableHandler;
		this.displayTickHandler = displayTickHandler;
		this.tickRateHandler = tickRateHandler;
		this.playerRelativeHardnessHandler = playerRelativeHardnessHandler;
		this.droppedDamageHandler = droppedDamageHandler;
		this.collisionRayTraceHandler = collisionRayTraceHandler;
		this.sidePlacementHandler = sidePlacementHandler;
		this.blockPlacementCheckHandler = blockPlacementCheckHandler;
		this.blockActivationHandler = blockActivationHandler;
		this.entityWalkHandler = entityWalkHandler;
		this.statePlacementHandler = statePlacementHandler;
		this.blockClickHandler = blockClickHandler;
		this.accelerationModificationHandler = accelerationModificationHandler;
		this.weakPowerHandler = weakPowerHandler;
		this.powerProvideCheckHandler = powerProvideCheckHandler;
		this.entityCollisionHandler = entityCollisionHandler;
		this.strongPowerHandler = strongPowerHandler;
		this.blockPlacedHandler = blockPlacedHandler;
		this.eventReceiveHandler = eventReceiveHandler;
		this.pushReactionHandler = pushReactionHandler;
		this.ambientOcclusionLightValueHandler = ambientOcclusionLightValueHandler;
		this.entityFallenHandler = entityFallenHandler;
		this.entityLandHandler = entityLandHandler;
		this.itemHandler = itemHandler;
		this.subBlocksHandler = subBlocksHandler;
		this.blockHarvestHandler = blockHarvestHandler;
		this.comparatorInputOverrideCheckHandler = comparatorInputOverrideCheckHandler;
		this.comparatorInputOverrideHandler = comparatorInputOverrideHandler;
		this.blockStateCreator = blockStateCreator;
		this.informationHandler = informationHandler;
		this.playerDestroyHandler = playerDestroyHandler;
		this.soundType = soundType;
		this.baseHardness = baseHardness;
		this.slipperiness = slipperiness;
		this.particleGravity = particleGravity;
		this.blockColor = blockColor;
		this.blockColorMultiplier = blockColorMultiplier;
		// Runs last, after every field above is assigned, because the creator receives this block,
		// and anything it reads from the block is then already set.
		dev.welsario.clientapi.block.state.BlockStateContainer stateContainer = blockStateCreator.createBlockState(cast(this));
		// The creator returns the API container type; cast turns it into the game's
		// BlockStateContainer that getBlockState exposes.
		blockState = cast(stateContainer);
		// The default state is the container's base state, taken once here and never changed
		// afterwards.
		defaultState = cast(stateContainer.getBaseState());
	}

	// Appends ".name" to the prefixed key before the lookup, so the key passed to I18n has the
	// form "block.<key>.name".
	public String getLocalizedName() {
		return I18n.translateToLocal(getTranslationKey() + ".name");
	}

	// Always false; markBuiltin does nothing, so no call can make this true.
	public boolean isBuiltin() {
		return false;
	}

	public void markBuiltin() {
	}

	// Colors can only be given through the constructor, and getBlockColor returns that value.
	public void setBlockColor(IBlockColor color) {
		// Our wrappers are final.
		throw new UnsupportedOperationException();
	}

	// Same rule as setBlockColor: the multiplier is fixed at construction.
	public void setBlockColorMultiplier(IBlockColor color) {
		// Our wrappers are final.
		throw new UnsupportedOperationException();
	}

	// Always false for blocks built this way.
	public boolean areStatsEnabled() {
		return false;
	}

	// From here on, each per-state query passes only the state to its handler. The handler's
	// answer is returned as is, with no fallback to the fixed fields.
	public boolean isTopSolid(IBlockState state) {
		return solidTopHandler.isTopSolid(cast(state));
	}

	public boolean isFullBlock(IBlockState state) {
		return fullBlockHandler.isFullBlock(cast(state));
	}

	// Returns the handler's int unchanged; no clamping to a light range happens here.
	public int getLightOpacity(IBlockState state) {
		return lightOpacityHandler.getLightOpacity(cast(state));
	}

	public boolean isTranslucent(IBlockState state) {
		return translucentHandler.isTranslucent(cast(state));
	}

	public int getLightValue(IBlockState state) {
		return lightValueHandler.getLightValue(cast(state));
	}

	public boolean getUseNeighborBrightness(IBlockState state) {
		return neighborBrightnessHandler.shouldUseNeighborBrightness(cast(state));
	}

	// Per-state material from the handler, which can differ from the fixed material that
	// getMaterial() with no arguments returns.
	public Material getMaterial(IBlockState state) {
		return (Material) cast(materialHandler.getMaterial(cast(state)));
	}

	// Per-position color from the handler. The no-argument getMapColor ignores this handler and
	// uses the fixed material.
	public MapColor getMapColor(IBlockState state, IBlockAccess blockAccess, BlockPos pos) {
		return (MapColor) cast(mapColorHandler.getMapColor(cast(state), cast(blockAccess), cast(pos)));
	}

	// The handler receives this block so it can build states from it. The meta value is passed
	// through without a range check.
	@Override
	public IBlockState getStateFromMeta(int meta) {
		return cast(metaHandler.getStateFromMeta(cast(this), meta));
	}

	// Only the state is passed, so any mapping the handler uses must come from the state itself.
	@Override
	public int getMetaFromState(IBlockState state) {
		return metaHandler.getMetaFromState(cast(state));
	}

	// The position arrives as three separate ints rather than a BlockPos, and is passed on the
	// same way.
	public IBlockState getActualState(IBlockState state, IBlockAccess worldIn, int pos_x, int pos_y, int pos_z) {
		return cast(actualStateHandler.getActualState(cast(state), cast(worldIn), pos_x, pos_y, pos_z));
	}

	public IBlockState withRotation(IBlockState state, Rotation rot) {
		return cast(rotationHandler.withRotation(cast(state), cast(rot)));
	}

	public IBlockState withMirror(IBlockState state, Mirror mirrorIn) {
		return cast(mirrorHandler.withMirror(cast(state), cast(mirrorIn)));
	}

	// Computed here rather than by a handler. The state object must also implement
	// IBlockProperties and BlockProperties, or the casts throw ClassCastException. The &&
	// short-circuits, so isFullCube is not asked when the material does not block movement.
	public boolean isBlockNormalCube(IBlockState blockState) {
		return ((IBlockProperties) blockState).getMaterial().blocksMovement() && ((BlockProperties) blockState).isFullCube();
	}

	// Stricter than isBlockNormalCube: the material must be opaque, the state a full cube, and the
	// state must not provide power. For example, an opaque full-cube state that can provide power
	// gives false. The same cast requirements apply.
	public boolean isNormalCube(IBlockState blockState) {
		return ((IBlockProperties) blockState).getMaterial()
			.isOpaque() && ((BlockProperties) blockState).isFullCube() && !((BlockProperties) blockState).canProvidePower();
	}

	public boolean causesSuffocation(IBlockState state) {
		return suffocationHandler.causesSuffocation(cast(state));
	}

	public boolean isFullCube(IBlockState state) {
		return fullCubeHandler.isFullCube(cast(state));
	}

	public boolean hasCustomBreakingProgress(IBlockState state) {
		return customBreakingProgressHandler.hasCustomBreakingProgress(cast(state));
	}

	// This handler and several below get this block instead of a state, because these methods
	// receive no state.
	public boolean isPassable(IBlockAccess worldIn, int checkX, int checkY, int checkZ) {
		return passHandler.isPassable(cast(this), cast(worldIn), checkX, checkY, checkZ);
	}

	// Takes a BlockPos rather than split coordinates; the position is cast like every other
	// argument.
	public boolean isReplaceable(IBlockAccess worldIn, BlockPos pos) {
		return replaceHandler.isReplaceable(cast(this), cast(worldIn), cast(pos));
	}

	// Per-position hardness from the handler, independent of the fixed baseHardness.
	public float getBlockHardness(IBlockState blockState, World worldIn, int pos_x, int pos_y, int pos_z) {
		return blockHardnessHandler.getBlockHardness(cast(blockState), cast(worldIn), pos_x, pos_y, pos_z);
	}

	// Fixed at construction; no handler is consulted.
	public boolean getTickRandomly() {
		return tickRandomly;
	}

	public boolean hasTileEntity() {
		return hasTileEntity;
	}

	// Returns the handler's box as is; this block adds no default box.
	public AxisAlignedBB getBoundingBox(IBlockState blockState, IBlockAccess source, int pos_x, int pos_y, int pos_z) {
		return cast(boundingBoxHandler.getBoundingBox(cast(blockState), cast(source), pos_x, pos_y, pos_z));
	}

	// The packed value is returned unchanged; this method neither unpacks nor validates it.
	public int getPackedLightmapCoords(IBlockState blockState, IBlockAccess blockAccess, int pos_x, int pos_y, int pos_z) {
		return lightmapCoordsHandler.getPackedLightmapCoords(cast(blockState), cast(blockAccess), pos_x, pos_y, pos_z);
	}

	// Each side is decided by the handler; the facing is cast to the API's facing type first.
	public boolean shouldSideBeRendered(IBlockState blockState, IBlockAccess worldIn, int pos_x, int pos_y, int pos_z, EnumFacing side) {
		return sideRenderHandler.shouldSideBeRendered(cast(blockState), cast(worldIn), pos_x, pos_y, pos_z, cast(side));
	}

	// Parameter order here is world first, then state, and the handler receives them in that same
	// order.
	public BlockFaceShape getBlockFaceShape(IBlockAccess worldIn, IBlockState blockState, int pos_x, int pos_y, int pos_z, EnumFacing face) {
		return (BlockFaceShape) cast(faceShapeHandler.getBlockFaceShape(cast(worldIn), cast(blockState), pos_x, pos_y, pos_z, cast(face)));
	}

	public AxisAlignedBB getSelectedBoundingBox(IBlockState blockState, World worldIn, int pos_x, int pos_y, int pos_z) {
		return cast(selectedBoundingBoxHandler.getSelectedBoundingBox(cast(blockState), cast(worldIn), pos_x, pos_y, pos_z));
	}

	// Returns nothing, so the handler's result reaches the caller only through the arguments, such
	// as the collidingBoxes list. isActualState is passed through unchanged.
	public void addCollisionBoxToList(IBlockState state,
									  World worldIn,
									  int pos_x, int pos_y, int pos_z,
									  AxisAlignedBB entityBox,
									  List<AxisAlignedBB> collidingBoxes,
									  Entity entity,
									  boolean isActualState) {
		collisionBoxListHandler.addCollisionBoxToList(cast(state), cast(worldIn), pos_x, pos_y, pos_z, cast(entityBox), cast(collidingBoxes), cast(entity), isActualState);
	}

	// A null box from the handler is passed back unchanged; this class does not replace it.
	public AxisAlignedBB getCollisionBoundingBox(IBlockState blockState, IBlockAccess worldIn, int pos_x, int pos_y, int pos_z) {
		return cast(collisionBoundingBoxHandler.getCollisionBoundingBox(cast(blockState), cast(worldIn), pos_x, pos_y, pos_z));
	}

	public boolean isOpaqueCube(IBlockState state) {
		return opaqueCubeHandler.isOpaqueCube(cast(state));
	}

	public boolean canCollideCheck(IBlockState state, boolean hitIfLiquid) {
		return collideCheckHandler.canCollideCheck(cast(state), hitIfLiquid);
	}

	// Asks the handler's isCollideable with this block; no state is involved, so the answer is the
	// same for every state.
	public boolean isCollidable() {
		return collidableHandler.isCollideable(cast(this));
	}

	// The Random is passed without cast, unlike the other arguments.
	public void randomDisplayTick(IBlockState blockState, World worldIn, int pos_x, int pos_y, int pos_z, Random rand) {
		displayTickHandler.randomDisplayTick(cast(blockState), cast(worldIn), pos_x, pos_y, pos_z, rand);
	}

	// Receives the position as a BlockPos and the state last, matching the game's method
	// signature.
	public void onPlayerDestroy(World worldIn, BlockPos pos, IBlockState state) {
		playerDestroyHandler.onPlayerDestroy(cast(worldIn), cast(pos), cast(state));
	}

	// The handler gets this block and the world, so the rate can vary by world but not by state.
	public int tickRate(World worldIn) {
		return tickRateHandler.tickRate(cast(this), cast(worldIn));
	}

	// Takes both the player and the position, unlike getBlockHardness, which has no player.
	public float getPlayerRelativeBlockHardness(IBlockState blockState, EntityPlayer player, World world, int pos_x, int pos_y, int pos_z) {
		return playerRelativeHardnessHandler.getPlayerRelativeBlockHardness(cast(blockState), cast(player), cast(world), pos_x, pos_y, pos_z);
	}

	// Returns the handler's value for the dropped item's damage; nothing here derives it from
	// meta.
	public int damageDropped(IBlockState state) {
		return droppedDamageHandler.damageDropped(cast(state));
	}

	// The result is cast back to the game's RayTraceResult; whether the trace hits is left to the
	// handler.
	public RayTraceResult collisionRayTrace(IBlockState blockState, World worldIn, int pos_x, int pos_y, int pos_z, Vec3d start, Vec3d end) {
		return (RayTraceResult) cast(collisionRayTraceHandler.collisionRayTrace(cast(blockState), cast(worldIn), pos_x, pos_y, pos_z, cast(start), cast(end)));
	}

	// Side-specific placement check; canPlaceBlockAt below is the check without a side.
	public boolean canPlaceBlockOnSide(World worldIn, int pos_x, int pos_y, int pos_z, EnumFacing side) {
		return sidePlacementHandler.canPlaceBlockOnSide(cast(this), cast(worldIn), pos_x, pos_y, pos_z, cast(side));
	}

	public boolean canPlaceBlockAt(World worldIn, int pos_x, int pos_y, int pos_z) {
		return blockPlacementCheckHandler.canPlaceBlockAt(cast(this), cast(worldIn), pos_x, pos_y, pos_z);
	}

	// The handler's boolean is returned directly. The hit coordinates and hand are forwarded
	// unchanged.
	public boolean onBlockActivated(World worldIn,
									int pos_x, int pos_y, int pos_z,
									IBlockState state,
									EntityPlayer playerIn,
									EnumHand hand,
									EnumFacing facing,
									float hitX, float hitY, float hitZ) {
		return blockActivationHandler.onBlockActivated(cast(worldIn), pos_x, pos_y, pos_z, cast(state), cast(playerIn), cast(hand), cast(facing), hitX, hitY, hitZ);
	}

	// The handler gets this block instead of a state, because the call carries only the entity and
	// the position.
	public void onEntityWalk(World worldIn, int pos_x, int pos_y, int pos_z, Entity entityIn) {
		entityWalkHandler.onEntityWalk(cast(this), cast(worldIn), pos_x, pos_y, pos_z, cast(entityIn));
	}

	// Returns whatever state the handler builds from the placement context. The meta and placer
	// are forwarded, and nothing here falls back to the default state.
	public IBlockState getStateForPlacement(World worldIn, int pos_x, int pos_y, int pos_z, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		return cast(statePlacementHandler.getStateForPlacement(cast(this), cast(worldIn), pos_x, pos_y, pos_z, cast(facing), hitX, hitY, hitZ, meta, cast(placer)));
	}

	// Left-click notification with no return value; any effect must happen inside the handler.
	public void onBlockClicked(World worldIn, int pos_x, int pos_y, int pos_z, EntityPlayer playerIn) {
		blockClickHandler.onBlockClicked(cast(this), cast(worldIn), pos_x, pos_y, pos_z, cast(playerIn));
	}

	// The motion vector goes in and a vector comes back through cast. Whether the handler changes
	// the vector it was given or returns a new one is up to the handler.
	public Vec3d modifyAcceleration(World worldIn, int pos_x, int pos_y, int pos_z, Entity entityIn, Vec3d motion) {
		return (Vec3d) cast(accelerationModificationHandler.modifyAcceleration(cast(this), cast(worldIn), pos_x, pos_y, pos_z, cast(entityIn), cast(motion)));
	}

	// Weak and strong power come from separate handlers; neither method checks canProvidePower
	// first.
	public int getWeakPower(IBlockState blockState, IBlockAccess blockAccess, int pos_x, int pos_y, int pos_z, EnumFacing side) {
		return weakPowerHandler.getWeakPower(cast(blockState), cast(blockAccess), pos_x, pos_y, pos_z, cast(side));
	}

	// The state is passed after the position here, as the game's signature orders it.
	public void onEntityCollision(World worldIn, int pos_x, int pos_y, int pos_z, IBlockState state, Entity entityIn) {
		entityCollisionHandler.onEntityCollision(cast(worldIn), pos_x, pos_y, pos_z, cast(state), cast(entityIn));
	}

	public int getStrongPower(IBlockState blockState, IBlockAccess blockAccess, int pos_x, int pos_y, int pos_z, EnumFacing side) {
		return strongPowerHandler.getStrongPower(cast(blockState), cast(blockAccess), pos_x, pos_y, pos_z, cast(side));
	}

	// Receives the ItemStack used for placement along with the placer; both are cast.
	public void onBlockPlacedBy(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
		blockPlacedHandler.onBlockPlacedBy(cast(worldIn), cast(pos), cast(state), cast(placer), cast(stack));
	}

	// Here id is the event id parameter, which shadows the block's id field; the field is not read
	// in this method.
	public boolean eventReceived(IBlockState state, World worldIn, int pos_x, int pos_y, int pos_z, int id, int param) {
		return eventReceiveHandler.eventReceived(cast(state), cast(worldIn), pos_x, pos_y, pos_z, id, param);
	}

	// The result is cast back to the game's EnumPushReaction; there is no default when the handler
	// answers null.
	public EnumPushReaction getPushReaction(IBlockState state) {
		return (EnumPushReaction) cast(pushReactionHandler.getPushReaction(cast(state)));
	}

	public float getAmbientOcclusionLightValue(IBlockState state) {
		return ambientOcclusionLightValueHandler.getAmbientOcclusionLightValue(cast(state));
	}

	// Fall distance is passed as a float, unchanged; any damage change is up to the handler.
	public void onFallenUpon(World worldIn, int X, int Y, int Z, Entity entityIn, float distance) {
		entityFallenHandler.onFallenUpon(cast(this), cast(worldIn), X, Y, Z, cast(entityIn), distance);
	}

	// Receives no position, only the world and the entity.
	public void onLanded(World worldIn, Entity entityIn) {
		entityLandHandler.onLanded(cast(this), cast(worldIn), cast(entityIn));
	}

	// Builds the stack for this position and state; the result is cast back to ItemStack.
	public ItemStack getItem(World worldIn, int pos_x, int pos_y, int pos_z, IBlockState state) {
		return (ItemStack) cast(itemHandler.getItem(cast(worldIn), pos_x, pos_y, pos_z, cast(state)));
	}

	// Returns nothing; the handler must add entries to the items list it is given.
	public void getSubBlocks(CreativeTabs itemIn, NonNullList<ItemStack> items) {
		subBlocksHandler.getSubBlocks(cast(this), cast(itemIn), cast(items));
	}

	// Fixed constructor value; getSubBlocks receives its own tab argument separately.
	public CreativeTabs getCreativeTab() {
		return creativeTab;
	}

	// Called with a BlockPos and the harvesting player; nothing else runs here around the handler
	// call.
	public void onBlockHarvested(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player) {
		blockHarvestHandler.onBlockHarvested(cast(worldIn), cast(pos), cast(state), cast(player));
	}

	// The check and the value come from two separate handlers; this class does not keep them
	// consistent.
	public boolean hasComparatorInputOverride(IBlockState state) {
		return comparatorInputOverrideCheckHandler.hasComparatorInputOverride(cast(state));
	}

	public int getComparatorInputOverride(IBlockState blockState, World worldIn, int pos_x, int pos_y, int pos_z) {
		return comparatorInputOverrideHandler.getComparatorInputOverride(cast(blockState), cast(worldIn), pos_x, pos_y, pos_z);
	}

	// Asks the creator for a new container on every call instead of returning the stored
	// blockState, so the result is a different container from getBlockState's.
	public BlockStateContainer createBlockState() {
		return cast(blockStateCreator.createBlockState(cast(this)));
	}

	public Block.EnumOffsetType getOffsetType() {
		return offsetType;
	}

	// Derives a render offset from the block's X and Z. It reads getOffsetType() rather than the
	// field, so a subclass overriding that method changes the result, while this method itself is
	// final.
	public final Vec3d getOffset(IBlockState state,
								 IBlockAccess blockAccess,
								 int blockX, int blockY, int blockZ) {
		Block.EnumOffsetType offsetType = getOffsetType();
		if (offsetType == Block.EnumOffsetType.NONE) {
			return Vec3d.ZERO;
		}
		// Y is replaced by 0, so every block in one vertical column gets the same hash and
		// therefore the same offset.
		long positionHash = MathHelper.getCoordinateRandom(blockX, 0, blockZ);
		// Each axis takes one 4-bit slice of the hash (bits 16-19, 20-23, 24-27), giving 0..15.
		// For X and Z, 0 gives -0.25, 15 gives 0.25 and 9 gives (0.6-0.5)*0.5 = 0.05. Y is used
		// only for XYZ: 0 gives -0.2, 15 gives 0 and 12 gives (0.8-1)*0.2 = -0.04, so Y never goes
		// above 0.
		return new Vec3d(
				((positionHash >> 16 & 0x0F) / 15f - 0.5d) * 0.5d,
				offsetType == Block.EnumOffsetType.XYZ ? ((positionHash >> 20 & 0x0F) / 15f - 1d) * 0.2d : 0d,
				((positionHash >> 24 & 0x0F) / 15f - 0.5d) * 0.5d);
	}

	@Deprecated
	public final Vec3d getOffset(IBlockState blockState,
								 IBlockAccess blockAccess,
								 BlockPos pos) {
		// Reads the x, y and z fields through a Vec3i cast and delegates; the y value has no
		// effect, because the hash ignores it.
		return getOffset(blockState, blockAccess, ((Vec3i) pos).x, ((Vec3i) pos).y, ((Vec3i) pos).z);
	}

	// Writes the same values as getOffset into the caller's vector instead of returning one. The
	// two formulas must stay identical, or rendering paths using different variants would
	// disagree.
	public final void setOffset(IBlockState state,
								IBlockAccess blockAccess,
								int blockX, int blockY, int blockZ,
								Vec3d into) {
		Block.EnumOffsetType offsetType = getOffsetType();
		if (offsetType == Block.EnumOffsetType.NONE) {
			// NONE still writes zero, so values left in the vector from an earlier use do not leak
			// into the result.
			into.set(Vec3d.ZERO);
			return;
		}
		long positionHash = MathHelper.getCoordinateRandom(blockX, 0, blockZ);
		into.set(
				((positionHash >> 16 & 0x0F) / 15f - 0.5d) * 0.5d,
				(offsetType == Block.EnumOffsetType.XYZ ? ((positionHash >> 20 & 0x0F) / 15f - 1d) * 0.2d : 0d),
				((positionHash >> 24 & 0x0F) / 15f - 0.5d) * 0.5d);
	}

	// The tooltip list is passed without cast, unlike the other arguments, so the handler appends
	// to the caller's list directly.
	public void addInformation(ItemStack stack,
							   World worldIn,
							   List<String> tooltip,
							   ITooltipFlag advanced) {
		informationHandler.addInformation(cast(this), cast(stack), cast(worldIn), tooltip, cast(advanced));
	}

	// Render type comes from the handler, while the render layer is the fixed renderLayer field.
	public EnumBlockRenderType getRenderType(IBlockState state) {
		return (EnumBlockRenderType) cast(renderTypeHandler.getRenderType(cast(state)));
	}

	public boolean canProvidePower(IBlockState state) {
		return powerProvideCheckHandler.canProvidePower(cast(state));
	}

	// Fixed constructor material, not the per-state result of materialHandler.
	public Material getMaterial() {
		return material;
	}

	// The constructor value unchanged; compare getBlockHardness, which asks a handler.
	public float getBaseBlockHardness() {
		return baseHardness;
	}

	// Always false for these blocks.
	public boolean canSpawnInBlock() {
		return false;
	}

	// Derived from the fixed material, so it can differ from the per-position getMapColor that
	// uses mapColorHandler.
	public MapColor getMapColor() {
		return material.getMaterialMapColor();
	}

	// Returns 0 until setId assigns a value.
	public int getId() {
		return id;
	}

	// Overwrites any earlier id; no range or duplicate check is made here.
	public void setId(int id) {
		this.id = id;
	}

	@Override
	public ResourceLocation getLocation() {
		return location;
	}

	// Overwrites any earlier location; null is accepted.
	public void setLocation(ResourceLocation location) {
		this.location = location;
	}

	// Returns the key with the "block." prefix added in the constructor.
	public String getTranslationKey() {
		return translationKey;
	}

	public BlockRenderLayer getRenderLayer() {
		return renderLayer;
	}

	public SoundType getSoundType() {
		return soundType;
	}

	// Fixed constructor value; no per-state handler is consulted.
	public float getSlipperiness() {
		return slipperiness;
	}

	public float getParticleGravity() {
		return particleGravity;
	}

	// Always the constructor value, since setBlockColor throws.
	public IBlockColor getBlockColor() {
		return blockColor;
	}

	public IBlockColor getBlockColorMultiplier() {
		return blockColorMultiplier;
	}

	// Null until setStateMapper is called.
	public IStateMapper getStateMapper() {
		return stateMapper;
	}

	public void setStateMapper(IStateMapper stateMapper) {
		this.stateMapper = stateMapper;
	}

	// The container built in the constructor, the same object on every call.
	public BlockStateContainer getBlockState() {
		return blockState;
	}

	// The base state of the constructor's container, fixed for the block's lifetime.
	public IBlockState getDefaultState() {
		return defaultState;
	}
}
