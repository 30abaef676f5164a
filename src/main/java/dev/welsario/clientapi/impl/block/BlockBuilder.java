/*
 * Collects the settings and behaviour callbacks for one custom block, then hands them all to a new
 * ModdedBlock in build(). Each setter overwrites one field and returns this, so calls can be
 * chained in any order and the last call for a field wins. Every handler field starts with a
 * default lambda, except customBreakingProgressHandler, which stays null until set. Many defaults
 * delegate to BlockUtil after converting API objects to game objects with cast, and the rest read
 * the state's material or properties. build() reads the fields as they are at that moment, so one
 * builder can produce several blocks that share the same handler instances.
 */
package dev.welsario.clientapi.impl.block;

import dev.welsario.clientapi.block.Block;
import dev.welsario.clientapi.block.Block.Builder;
import dev.welsario.clientapi.block.OffsetType;
import dev.welsario.clientapi.block.SoundType;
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
import dev.welsario.clientapi.block.material.Material;
import dev.welsario.clientapi.block.state.BlockFaceShape;
import dev.welsario.clientapi.block.state.BlockProperties;
import dev.welsario.clientapi.block.state.BlockState;
import dev.welsario.clientapi.gui.CreativeTab;
import dev.welsario.clientapi.renderer.color.BlockColor;
import dev.welsario.clientapi.util.BlockRenderLayer;
import dev.welsario.clientapi.util.BlockRenderType;

import net.minecraft.block.BlockBase;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.color.BlockColors;
import net.minecraft.client.renderer.color.IBlockColor;
import net.minecraft.cristalix.BlockUtil;
import net.minecraft.world.IBlockAccess;

import static dev.welsario.clientapi.ClientUtil.cast;

public class BlockBuilder implements Builder {

	/**
	 * Stateless fallback shared by every builder. Any meta maps to the block's default state, and
	 * any state maps back to 0. For example, meta 5 reads as the default state, which then writes
	 * out as 0. This only round-trips cleanly for a block with a single state, which is what the
	 * default blockStateCreator produces.
	 */
	private static final MetaHandler DEFAULT_META_HANDLER = new MetaHandler() {
		@Override
		public BlockState getStateFromMeta(Block block, int meta) {
			return block.getDefaultState();
		}

		@Override
		public int getMetaFromState(BlockState state) {
			return 0;
		}
	};

	/**
	 * False unless set; passed to ModdedBlock unchanged.
	 */
	protected boolean hasTileEntity;
	/**
	 * Null unless set; build passes it through without a check.
	 */
	protected String translationKey;
	/**
	 * Converted to the game's offset type with cast only at build time.
	 */
	protected OffsetType offsetType = OffsetType.NONE;
	/**
	 * No default: build casts and passes whatever is stored, including null.
	 */
	protected Material material;
	protected boolean tickRandomly;
	/**
	 * SOLID unless a setter replaces it; cast to the game's layer type in build.
	 */
	protected BlockRenderLayer blockRenderLayer = BlockRenderLayer.SOLID;
	/**
	 * Null unless set; cast at build time like the other API enums and objects.
	 */
	protected CreativeTab creativeTab;
	protected MetaHandler metaHandler = DEFAULT_META_HANDLER;
	/**
	 * Top is solid only when the material is opaque and the state reports a full cube. The state
	 * is cast to BlockProperties, so a state object that does not implement it throws
	 * ClassCastException here.
	 */
	protected SolidTopHandler solidTopHandler = state -> ((BlockProperties) state).getMaterial().isOpaque() && ((BlockProperties) state).isFullCube();
	/**
	 * Treats "full block" as the same answer as "opaque cube" for the given state.
	 */
	protected FullBlockHandler fullBlockHandler = BlockProperties::isOpaqueCube;
	/**
	 * Only two opacity levels are produced: 255 for a full block and 0 for anything else, with
	 * nothing in between.
	 */
	protected LightOpacityHandler lightOpacityHandler = state -> ((BlockProperties) state).isFullBlock() ? 255 : 0;
	/**
	 * Translucent exactly when the state's material does not block light.
	 */
	protected TranslucentHandler translucentHandler = state -> !((BlockProperties) state).getMaterial().blocksLight();
	/**
	 * Emits no light for any state.
	 */
	protected LightValueHandler lightValueHandler = __ -> 0;
	protected NeighborBrightnessHandler neighborBrightnessHandler = state -> false;
	protected MaterialHandler materialHandler = state -> state.getBlock().getMaterial();
	protected MapColorHandler mapColorHandler = (state, blockAccess, pos) -> state.getBlock().getMaterial().getMapColor();
	/**
	 * Returns the stored state unchanged, ignoring world and position. The rotation and mirror
	 * defaults below do the same, so the block does not change on rotate or mirror.
	 */
	protected ActualStateHandler actualStateHandler = (state, blockAccess, x, y, z) -> state;
	protected RotationHandler rotationHandler = (state, __) -> state;
	protected MirrorHandler mirrorHandler = (state, __) -> state;
	/**
	 * Converts the API state to the game state and lets BlockUtil decide suffocation.
	 */
	protected SuffocationHandler suffocationHandler = state -> BlockUtil.causesSuffocation(cast(state));
	protected FullCubeHandler fullCubeHandler = __ -> true;
	/**
	 * The only handler field with no default lambda. It reaches ModdedBlock as null unless a
	 * handler is supplied.
	 */
	protected CustomBreakingProgressHandler customBreakingProgressHandler;
	/**
	 * Uses the block's material rather than the state or position. Passable whenever that material
	 * does not block movement.
	 */
	protected PassHandler passHandler = (block, blockAccess, x, y, z) -> !block.getMaterial().blocksMovement();
	protected RenderTypeHandler renderTypeHandler = __ -> BlockRenderType.MODEL;
	protected ReplaceHandler replaceHandler = (block, blockAccess, pos) -> false;
	/**
	 * Hardness is the block's base hardness for every state and position; the world and
	 * coordinates are ignored.
	 */
	protected BlockHardnessHandler blockHardnessHandler = (state, world, x, y, z) -> state.getBlock().getBaseHardness();
	/**
	 * Always the game's full-block box, whatever the state. The selected and collision boxes below
	 * read the state's bounding box, so they follow this handler only through BlockProperties.
	 */
	protected BoundingBoxHandler boundingBoxHandler = (state, blockAccess, x, y, z) -> {
		return cast(net.minecraft.block.Block.FULL_BLOCK_AABB);
	};
	/**
	 * Forwards to BlockUtil after casting the state and block access to their game types;
	 * coordinates pass through unchanged.
	 */
	protected LightmapCoordsHandler lightmapCoordsHandler = (state, blockAccess, x, y, z) -> {
		return BlockUtil.getPackedLightmapCoords(cast(state), cast(blockAccess), x, y, z);
	};
	/**
	 * Each argument except the coordinates is cast to its game type, including the facing, before
	 * BlockUtil decides whether to draw the side.
	 */
	protected SideRenderHandler sideRenderHandler = (state, blockAccess, x, y, z, facing) -> {
		return BlockUtil.shouldSideBeRendered(cast(state), cast(blockAccess), x, y, z, cast(facing));
	};
	/**
	 * Reports a solid face on every side, regardless of state or position.
	 */
	protected FaceShapeHandler faceShapeHandler = (blockAccess, state, x, y, z, facing) -> BlockFaceShape.SOLID;
	protected SelectedBoundingBoxHandler selectedBoundingBoxHandler = BlockProperties::getBoundingBox;
	/**
	 * The entity and isActualState arguments are ignored. BlockUtil appends the state's box to
	 * collidingBoxes when it intersects entityBox, so the list is mutated in place and nothing is
	 * returned.
	 */
	protected CollisionBoxListHandler collisionBoxListHandler = (state, world, x, y, z, entityBox, collidingBoxes, entity, isActualState) -> {
		BlockUtil.addCollisionBoxToList(cast(state), cast(world), x, y, z, cast(entityBox), cast(collidingBoxes));
	};
	protected CollisionBoundingBoxHandler collisionBoundingBoxHandler = BlockProperties::getBoundingBox;
	protected OpaqueCubeHandler opaqueCubeHandler = __ -> true;
	/**
	 * hitIfLiquid is ignored; the answer comes from the block's isCollidable.
	 */
	protected CollideCheckHandler collideCheckHandler = (state, hitIfLiquid) -> state.getBlock().isCollidable();
	protected CollidableHandler collidableHandler = __ -> true;
	/**
	 * No client-side display effects by default.
	 */
	protected DisplayTickHandler displayTickHandler = (blockState, world, x, y, z, random) -> {
	};
	/**
	 * Fixed at 20 for every world.
	 */
	protected TickRateHandler tickRateHandler = (block, world) -> 20;
	/**
	 * Delegates the per-player breaking speed to BlockUtil with all objects cast to game types.
	 */
	protected PlayerRelativeHardnessHandler playerRelativeHardnessHandler = (state, player, world, x, y, z) -> {
		return BlockUtil.getPlayerRelativeBlockHardness(cast(state), cast(player), cast(world), x, y, z);
	};
	protected DroppedDamageHandler droppedDamageHandler = __ -> 0;
	/**
	 * The start and end vectors are cast to game vectors, and BlockUtil's hit result is cast back
	 * to the API type. The caller therefore gets whatever BlockUtil returns, including no hit.
	 */
	protected CollisionRayTraceHandler collisionRayTraceHandler = (blockState, world, x, y, z, start, end) -> {
		return cast(BlockUtil.collisionRayTrace(cast(blockState), cast(world), x, y, z, cast(start), cast(end)));
	};
	/**
	 * Ignores the clicked facing and defers to the block's general placement check at the same
	 * coordinates.
	 */
	protected SidePlacementHandler sidePlacementHandler = (block, world, x, y, z, facing) -> block.canPlaceBlockAt(world, x, y, z);
	/**
	 * The block argument is unused; only the world and coordinates reach BlockUtil.
	 */
	protected BlockPlacementCheckHandler blockPlacementCheckHandler = (block, world, x, y, z) -> {
		return BlockUtil.canPlaceBlockAt(cast(world), x, y, z);
	};
	/**
	 * Not activatable: returning false means the click was not handled by this block.
	 */
	protected BlockActivationHandler blockActivationHandler = (world, x, y, z, state, player, hand, side, hitX, hitY, hitZ) -> false;
	protected EntityWalkHandler entityWalkHandler = (block, world, x, y, z, entity) -> {
	};
	/**
	 * The placed state is derived only from the item meta; facing, hit point and placer are
	 * ignored.
	 */
	protected StatePlacementHandler statePlacementHandler = (block, world, x, y, z, facing, hitX, hitY, hitZ, meta, placer) -> {
		return block.getStateFromMeta(meta);
	};
	protected BlockClickHandler blockClickHandler = (block, world, x, y, z, player) -> {
	};
	/**
	 * Returns the incoming acceleration vector unchanged, so walking through the block does not
	 * push entities.
	 */
	protected AccelerationModificationHandler accelerationModificationHandler = (block, world, x, y, z, entity, acceleration) -> acceleration;
	/**
	 * Weak and strong power both default to 0, and powerProvideCheckHandler reports false, so the
	 * block gives no redstone signal by default.
	 */
	protected WeakPowerHandler weakPowerHandler = (state, blockAccess, x, y, z, facing) -> 0;
	protected PowerProvideCheckHandler powerProvideCheckHandler = __ -> false;
	protected EntityCollisionHandler entityCollisionHandler = (world, x, y, z, state, entity) -> {
	};
	protected StrongPowerHandler strongPowerHandler = (state, blockAccess, x, y, z, facing) -> 0;
	protected BlockPlacedHandler blockPlacedHandler = (world, pos, state, entity, stack) -> {
	};
	/**
	 * Block events are not consumed: false for every id and param.
	 */
	protected EventReceiveHandler eventReceiveHandler = (state, world, x, y, z, id, param) -> false;
	/**
	 * Push reaction comes from the material, using the same BlockProperties cast as
	 * solidTopHandler.
	 */
	protected PushReactionHandler pushReactionHandler = state -> ((BlockProperties) state).getMaterial().getPushReaction();
	protected AmbientOcclusionLightValueHandler ambientOcclusionLightValueHandler = state -> BlockUtil.getAmbientOcclusionLightValue(cast(state));
	/**
	 * The entity is cast to the game Entity, then fall runs with the given distance and a
	 * multiplier of 1f. Any non-game entity object makes the cast throw.
	 */
	protected EntityFallenHandler entityFallenHandler = (block, world, x, y, z, entity, fallDistance) -> {
		((net.minecraft.entity.Entity) entity).fall(fallDistance, 1f);
	};
	/**
	 * Only the vertical motion is reset to 0; horizontal motion is kept.
	 */
	protected EntityLandHandler entityLandHandler = (block, world, entity) -> {
		entity.setMotionY(0d);
	};
	/**
	 * Both the block and the state are cast to game types, and BlockUtil's item result is cast
	 * back for the API.
	 */
	protected ItemHandler itemHandler = (world, x, y, z, state) -> {
		return cast(BlockUtil.getItem(cast(state.getBlock()), cast(state)));
	};
	/**
	 * Adds exactly one stack of this block and ignores the tab. The block must be a BlockBase at
	 * runtime, or the cast throws.
	 */
	protected SubBlocksHandler subBlocksHandler = (block, tab, stacks) -> {
		stacks.add(new net.minecraft.item.ItemStack((BlockBase) cast(block)));
	};
	protected BlockHarvestHandler blockHarvestHandler = (world, pos, state, player) -> {
	};
	/**
	 * No comparator override: the check returns false and the value handler returns 0.
	 */
	protected ComparatorInputOverrideCheckHandler comparatorInputOverrideCheckHandler = __ -> false;
	protected ComparatorInputOverrideHandler comparatorInputOverrideHandler = (state, world, x, y, z) -> 0;
	/**
	 * Builds a state container with no properties, so the block has a single state. That single
	 * state matches DEFAULT_META_HANDLER's mapping of everything to meta 0.
	 */
	protected BlockStateCreator blockStateCreator = block -> cast(new net.minecraft.block.state.BlockStateContainer((BlockBase) cast(block)));
	protected InformationHandler informationHandler = (block, stack, world, info, tooltipFlag) -> {
	};
	/**
	 * Both colour defaults are the game's no-op colour objects cast to the API type. If they are
	 * already IBlockColor instances, wrapBlockColor hands them back without wrapping.
	 */
	protected BlockColor blockColor = cast(BlockColors.NOOP);
	protected BlockColor blockColorMultiplier = cast(BlockColors.NOOP_M1);
	protected PlayerDestroyHandler playerDestroyHandler = (world, pos, state) -> {
	};
	/**
	 * Null unless set; cast in build.
	 */
	protected SoundType soundType;
	/**
	 * The three floats default to 0f, and their setters accept any value, including negatives,
	 * without a range check.
	 */
	protected float baseHardness;
	protected float slipperiness;
	protected float particleGravity;

	/**
	 * Like every setter here, stores the argument as given with no null check and returns the same
	 * builder. Passing null replaces the default rather than restoring it.
	 */
	@Override
	public Builder hasTileEntity(boolean hasTileEntity) {
		this.hasTileEntity = hasTileEntity;
		return this;
	}

	@Override
	public Builder translationKey(String translationKey) {
		this.translationKey = translationKey;
		return this;
	}

	@Override
	public Builder offsetType(OffsetType offsetType) {
		this.offsetType = offsetType;
		return this;
	}

	@Override
	public Builder material(Material material) {
		this.material = material;
		return this;
	}

	@Override
	public Builder tickRandomly(boolean tickRandomly) {
		this.tickRandomly = tickRandomly;
		return this;
	}

	@Override
	public Builder blockRenderLayer(BlockRenderLayer blockRenderLayer) {
		this.blockRenderLayer = blockRenderLayer;
		return this;
	}

	@Override
	public Builder creativeTab(CreativeTab creativeTab) {
		this.creativeTab = creativeTab;
		return this;
	}

	/**
	 * Supplying a custom meta handler usually goes with a custom blockStateCreator. With the
	 * default single-state container, every meta still resolves to one state.
	 */
	@Override
	public Builder metaHandler(MetaHandler metaHandler) {
		this.metaHandler = metaHandler;
		return this;
	}

	@Override
	public Builder solidTopHandler(SolidTopHandler solidTopHandler) {
		this.solidTopHandler = solidTopHandler;
		return this;
	}

	@Override
	public Builder fullBlockHandler(FullBlockHandler fullBlockHandler) {
		this.fullBlockHandler = fullBlockHandler;
		return this;
	}

	@Override
	public Builder lightOpacityHandler(LightOpacityHandler lightOpacityHandler) {
		this.lightOpacityHandler = lightOpacityHandler;
		return this;
	}

	@Override
	public Builder translucentHandler(TranslucentHandler translucentHandler) {
		this.translucentHandler = translucentHandler;
		return this;
	}

	@Override
	public Builder lightValueHandler(LightValueHandler lightValueHandler) {
		this.lightValueHandler = lightValueHandler;
		return this;
	}

	@Override
	public Builder neighborBrightnessHandler(NeighborBrightnessHandler neighborBrightnessHandler) {
		this.neighborBrightnessHandler = neighborBrightnessHandler;
		return this;
	}

	@Override
	public Builder materialHandler(MaterialHandler materialHandler) {
		this.materialHandler = materialHandler;
		return this;
	}

	@Override
	public Builder mapColorHandler(MapColorHandler mapColorHandler) {
		this.mapColorHandler = mapColorHandler;
		return this;
	}

	@Override
	public Builder actualStateHandler(ActualStateHandler actualStateHandler) {
		this.actualStateHandler = actualStateHandler;
		return this;
	}

	@Override
	public Builder rotationHandler(RotationHandler rotationHandler) {
		this.rotationHandler = rotationHandler;
		return this;
	}

	@Override
	public Builder mirrorHandler(MirrorHandler mirrorHandler) {
		this.mirrorHandler = mirrorHandler;
		return this;
	}

	@Override
	public Builder suffocationHandler(SuffocationHandler suffocationHandler) {
		this.suffocationHandler = suffocationHandler;
		return this;
	}

	@Override
	public Builder fullCubeHandler(FullCubeHandler fullCubeHandler) {
		this.fullCubeHandler = fullCubeHandler;
		return this;
	}

	/**
	 * Leaving this unset sends null to ModdedBlock, unlike every other handler.
	 */
	@Override
	public Builder customBreakingProgressHandler(CustomBreakingProgressHandler customBreakingProgressHandler) {
		this.customBreakingProgressHandler = customBreakingProgressHandler;
		return this;
	}

	@Override
	public Builder passHandler(PassHandler passHandler) {
		this.passHandler = passHandler;
		return this;
	}

	@Override
	public Builder renderTypeHandler(RenderTypeHandler renderTypeHandler) {
		this.renderTypeHandler = renderTypeHandler;
		return this;
	}

	@Override
	public Builder replaceHandler(ReplaceHandler replaceHandler) {
		this.replaceHandler = replaceHandler;
		return this;
	}

	@Override
	public Builder blockHardnessHandler(BlockHardnessHandler blockHardnessHandler) {
		this.blockHardnessHandler = blockHardnessHandler;
		return this;
	}

	@Override
	public Builder boundingBoxHandler(BoundingBoxHandler boundingBoxHandler) {
		this.boundingBoxHandler = boundingBoxHandler;
		return this;
	}

	@Override
	public Builder lightmapCoordsHandler(LightmapCoordsHandler lightmapCoordsHandler) {
		this.lightmapCoordsHandler = lightmapCoordsHandler;
		return this;
	}

	@Override
	public Builder sideRenderHandler(SideRenderHandler sideRenderHandler) {
		this.sideRenderHandler = sideRenderHandler;
		return this;
	}

	@Override
	public Builder faceShapeHandler(FaceShapeHandler faceShapeHandler) {
		this.faceShapeHandler = faceShapeHandler;
		return this;
	}

	@Override
	public Builder selectedBoundingBoxHandler(SelectedBoundingBoxHandler selectedBoundingBoxHandler) {
		this.selectedBoundingBoxHandler = selectedBoundingBoxHandler;
		return this;
	}

	@Override
	public Builder collisionBoxListHandler(CollisionBoxListHandler collisionBoxListHandler) {
		this.collisionBoxListHandler = collisionBoxListHandler;
		return this;
	}

	@Override
	public Builder collisionBoundingBoxHandler(CollisionBoundingBoxHandler collisionBoundingBoxHandler) {
		this.collisionBoundingBoxHandler = collisionBoundingBoxHandler;
		return this;
	}

	@Override
	public Builder opaqueCubeHandler(OpaqueCubeHandler opaqueCubeHandler) {
		this.opaqueCubeHandler = opaqueCubeHandler;
		return this;
	}

	@Override
	public Builder collideCheckHandler(CollideCheckHandler collideCheckHandler) {
		this.collideCheckHandler = collideCheckHandler;
		return this;
	}

	@Override
	public Builder collidableHandler(CollidableHandler collidableHandler) {
		this.collidableHandler = collidableHandler;
		return this;
	}

	@Override
	public Builder displayTickHandler(DisplayTickHandler displayTickHandler) {
		this.displayTickHandler = displayTickHandler;
		return this;
	}

	@Override
	public Builder tickRateHandler(TickRateHandler tickRateHandler) {
		this.tickRateHandler = tickRateHandler;
		return this;
	}

	@Override
	public Builder playerRelativeHardnessHandler(PlayerRelativeHardnessHandler playerRelativeHardnessHandler) {
		this.playerRelativeHardnessHandler = playerRelativeHardnessHandler;
		return this;
	}

	@Override
	public Builder droppedDamageHandler(DroppedDamageHandler droppedDamageHandler) {
		this.droppedDamageHandler = droppedDamageHandler;
		return this;
	}

	@Override
	public Builder collisionRayTraceHandler(CollisionRayTraceHandler collisionRayTraceHandler) {
		this.collisionRayTraceHandler = collisionRayTraceHandler;
		return this;
	}

	@Override
	public Builder sidePlacementHandler(SidePlacementHandler sidePlacementHandler) {
		this.sidePlacementHandler = sidePlacementHandler;
		return this;
	}

	@Override
	public Builder blockPlacementCheckHandler(BlockPlacementCheckHandler blockPlacementCheckHandler) {
		this.blockPlacementCheckHandler = blockPlacementCheckHandler;
		return this;
	}

	@Override
	public Builder blockActivationHandler(BlockActivationHandler blockActivationHandler) {
		this.blockActivationHandler = blockActivationHandler;
		return this;
	}

	@Override
	public Builder entityWalkHandler(EntityWalkHandler entityWalkHandler) {
		this.entityWalkHandler = entityWalkHandler;
		return this;
	}

	@Override
	public Builder statePlacementHandler(StatePlacementHandler statePlacementHandler) {
		this.statePlacementHandler = statePlacementHandler;
		return this;
	}

	@Override
	public Builder blockClickHandler(BlockClickHandler blockClickHandler) {
		this.blockClickHandler = blockClickHandler;
		return this;
	}

	@Override
	public Builder accelerationModificationHandler(AccelerationModificationHandler accelerationModificationHandler) {
		this.accelerationModificationHandler = accelerationModificationHandler;
		return this;
	}

	@Override
	public Builder weakPowerHandler(WeakPowerHandler weakPowerHandler) {
		this.weakPowerHandler = weakPowerHandler;
		return this;
	}

	@Override
	public Builder powerProvideCheckHandler(PowerProvideCheckHandler powerProvideCheckHandler) {
		this.powerProvideCheckHandler = powerProvideCheckHandler;
		return this;
	}

	@Override
	public Builder entityCollisionHandler(EntityCollisionHandler entityCollisionHandler) {
		this.entityCollisionHandler = entityCollisionHandler;
		return this;
	}

	@Override
	public Builder strongPowerHandler(StrongPowerHandler strongPowerHandler) {
		this.strongPowerHandler = strongPowerHandler;
		return this;
	}

	@Override
	public Builder blockPlacedHandler(BlockPlacedHandler blockPlacedHandler) {
		this.blockPlacedHandler = blockPlacedHandler;
		return this;
	}

	@Override
	public Builder eventReceiveHandler(EventReceiveHandler eventReceiveHandler) {
		this.eventReceiveHandler = eventReceiveHandler;
		return this;
	}

	@Override
	public Builder pushReactionHandler(PushReactionHandler pushReactionHandler) {
		this.pushReactionHandler = pushReactionHandler;
		return this;
	}

	@Override
	public Builder ambientOcclusionLightValueHandler(AmbientOcclusionLightValueHandler ambientOcclusionLightValueHandler) {
		this.ambientOcclusionLightValueHandler = ambientOcclusionLightValueHandler;
		return this;
	}

	@Override
	public Builder entityFallenHandler(EntityFallenHandler entityFallenHandler) {
		this.entityFallenHandler = entityFallenHandler;
		return this;
	}

	@Override
	public Builder entityLandHandler(EntityLandHandler entityLandHandler) {
		this.entityLandHandler = entityLandHandler;
		return this;
	}

	@Override
	public Builder itemHandler(ItemHandler itemHandler) {
		this.itemHandler = itemHandler;
		return this;
	}

	@Override
	public Builder subBlocksHandler(SubBlocksHandler subBlocksHandler) {
		this.subBlocksHandler = subBlocksHandler;
		return this;
	}

	@Override
	public Builder blockHarvestHandler(BlockHarvestHandler blockHarvestHandler) {
		this.blockHarvestHandler = blockHarvestHandler;
		return this;
	}

	@Override
	public Builder comparatorInputOverrideCheckHandler(ComparatorInputOverrideCheckHandler comparatorInputOverrideCheckHandler) {
		this.comparatorInputOverrideCheckHandler = comparatorInputOverrideCheckHandler;
		return this;
	}

	@Override
	public Builder comparatorInputOverrideHandler(ComparatorInputOverrideHandler comparatorInputOverrideHandler) {
		this.comparatorInputOverrideHandler = comparatorInputOverrideHandler;
		return this;
	}

	@Override
	public Builder blockStateCreator(BlockStateCreator blockStateCreator) {
		this.blockStateCreator = blockStateCreator;
		return this;
	}

	@Override
	public Builder informationHandler(InformationHandler informationHandler) {
		this.informationHandler = informationHandler;
		return this;
	}

	@Override
	public Builder blockColor(BlockColor blockColor) {
		this.blockColor = blockColor;
		return this;
	}

	@Override
	public Builder blockColorMultiplier(BlockColor blockColorMultiplier) {
		this.blockColorMultiplier = blockColorMultiplier;
		return this;
	}

	@Override
	public Builder playerDestroyHandler(PlayerDestroyHandler playerDestroyHandler) {
		this.playerDestroyHandler = playerDestroyHandler;
		return this;
	}

	@Override
	public Builder soundType(SoundType soundType) {
		this.soundType = soundType;
		return this;
	}

	/**
	 * Stored raw; build passes it to ModdedBlock separately from blockHardnessHandler.
	 */
	@Override
	public Builder baseHardness(float baseHardness) {
		this.baseHardness = baseHardness;
		return this;
	}

	@Override
	public Builder slipperiness(float slipperiness) {
		this.slipperiness = slipperiness;
		return this;
	}

	@Override
	public Builder particleGravity(float particleGravity) {
		this.particleGravity = particleGravity;
		return this;
	}

	/**
	 * Creates a new ModdedBlock on each call from the current field values. Enum-like API values
	 * such as the offset type, material, layer, tab and sound type are cast to game types, while
	 * handlers are passed as API objects. Calling setters after build affects only later builds.
	 */
	@Override
	public Block build() {
		// Arguments are positional and must match the ModdedBlock constructor's order. The three
		// trailing floats and the two wrapped colours share types, so swapping any pair would
		// still compile and silently change behaviour.
		return cast(new ModdedBlock(hasTileEntity, translationKey, cast(offsetType), cast(material),
				tickRandomly, cast(blockRenderLayer), cast(creativeTab), metaHandler, solidTopHandler,
				fullBlockHandler, lightOpacityHandler, translucentHandler, lightValueHandler, neighborBrightnessHandler,
				materialHandler, mapColorHandler, actualStateHandler, rotationHandler, mirrorHandler, suffocationHandler,
				fullCubeHandler, customBreakingProgressHandler, passHandler, renderTypeHandler, replaceHandler,
				blockHardnessHandler, boundingBoxHandler, lightmapCoordsHandler, sideRenderHandler, faceShapeHandler,
				selectedBoundingBoxHandler, collisionBoxListHandler, collisionBoundingBoxHandler, opaqueCubeHandler,
				collideCheckHandler, collidableHandler, displayTickHandler, tickRateHandler, playerRelativeHardnessHandler,
				droppedDamageHandler, collisionRayTraceHandler, sidePlacementHandler, blockPlacementCheckHandler,
				blockActivationHandler, entityWalkHandler, statePlacementHandler, blockClickHandler, accelerationModificationHandler,
				weakPowerHandler, powerProvideCheckHandler, entityCollisionHandler, strongPowerHandler, blockPlacedHandler, eventReceiveHandler,
				pushReactionHandler, ambientOcclusionLightValueHandler, entityFallenHandler, entityLandHandler, itemHandler,
				subBlocksHandler, blockHarvestHandler, comparatorInputOverrideCheckHandler, comparatorInputOverrideHandler,
				blockStateCreator, informationHandler, playerDestroyHandler, cast(soundType), baseHardness,
				slipperiness, particleGravity, wrapBlockColor(blockColor), wrapBlockColor(blockColorMultiplier)));
	}

	/**
	 * An API colour that already implements the game interface is used directly; anything else
	 * gets an adapter. A null colour fails instanceof and is wrapped, so the failure only appears
	 * when colorMultiplier is later called on the adapter.
	 */
	protected static IBlockColor wrapBlockColor(BlockColor color) {
		return color instanceof IBlockColor ? (IBlockColor) color : new WrappedBlockColor(color);
	}

	// Adapts an API block color to the game's color interface.
	private static final class WrappedBlockColor implements IBlockColor {

		/**
		 * Fixed at construction; every colour request is forwarded to it.
		 */
		private final BlockColor delegate;

		WrappedBlockColor(BlockColor delegate) {
			this.delegate = delegate;
		}

		/**
		 * Casts the state, block access and position to API types, passes tintIndex through
		 * unchanged, and returns the delegate's packed colour int as is.
		 */
		@Override
		public int colorMultiplier(IBlockState state, IBlockAccess blockAccess, net.minecraft.util.math.BlockPos pos, int tintIndex) {
			return delegate.colorMultiplier(cast(state), cast(blockAccess), cast(pos), tintIndex);
		}
	}
}
