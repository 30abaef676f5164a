/*
 * Defines the block contract: static lookups by id or name, the queries and callbacks made on a
 * block for a given state and position, and a Builder that assembles a block from plain settings
 * plus one handler per behavior. The lookups and the builder factory forward to BlockReroute, so
 * the concrete types come from there. Most queries take a BlockState, and many take a BlockAccess
 * or World plus x, y, z integers; a few take a BlockPos instead. Handler interfaces paired with a
 * Block method take the same arguments, and some add the Block itself as the first parameter.
 */
package dev.welsario.clientapi.block;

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
import dev.welsario.clientapi.block.material.MapColor;
import dev.welsario.clientapi.block.material.Material;
import dev.welsario.clientapi.block.material.PushReaction;
import dev.welsario.clientapi.block.state.BlockFaceShape;
import dev.welsario.clientapi.block.state.BlockState;
import dev.welsario.clientapi.block.state.BlockStateContainer;
import dev.welsario.clientapi.entity.Entity;
import dev.welsario.clientapi.entity.EntityLivingBase;
import dev.welsario.clientapi.entity.EntityPlayer;
import dev.welsario.clientapi.gui.CreativeTab;
import dev.welsario.clientapi.item.ItemStack;
import dev.welsario.clientapi.item.TooltipFlag;
import dev.welsario.clientapi.math.AxisAlignedBB;
import dev.welsario.clientapi.math.BlockPos;
import dev.welsario.clientapi.math.RayTraceResult;
import dev.welsario.clientapi.math.Vec3d;
import dev.welsario.clientapi.renderer.color.BlockColor;
import dev.welsario.clientapi.reroute.BlockReroute;
import dev.welsario.clientapi.resource.ResourceLocation;
import dev.welsario.clientapi.util.BlockRenderLayer;
import dev.welsario.clientapi.util.BlockRenderType;
import dev.welsario.clientapi.util.EnumFacing;
import dev.welsario.clientapi.util.EnumHand;
import dev.welsario.clientapi.util.Mirror;
import dev.welsario.clientapi.util.Rotation;
import dev.welsario.clientapi.world.BlockAccess;
import dev.welsario.clientapi.world.World;

import java.util.List;
import java.util.Random;

public interface Block {
    /**
     * Resolves a block by numeric id through BlockReroute.block; what an unused id yields is up to
     * that method, and this interface makes no promise about it.
     */
    static Block of(int id) {
        return BlockReroute.block(id);
    }

    /**
     * Name-based overload of the same lookup, also forwarded to BlockReroute; BlockRegistry offers
     * getBlock by int and by String too, through a registry instance instead of a static call.
     */
    static Block of(String name) {
        return BlockReroute.block(name);
    }

    int getId();

    boolean isCollidable();

    /**
     * A single float with no state or position, matching Builder.baseHardness by name;
     * getBlockHardness and getPlayerRelativeBlockHardness are the per-state forms, each with its
     * own builder handler.
     */
    float getBaseHardness();

    ResourceLocation getLocation();

    float getPlayerRelativeBlockHardness(BlockState state, EntityPlayer player, World world, int x, int y, int z);

    BlockState getDefaultState();

    /**
     * getStateFromMeta and getMetaFromState convert between an int meta value and a BlockState, so
     * a change to one direction should be checked against the other; Builder.metaHandler is the
     * matching hook.
     */
    BlockState getStateFromMeta(int meta);

    int getMetaFromState(BlockState state);

    boolean isTopSolid(BlockState state);

    boolean isFullBlock(BlockState state);

    int getLightOpacity(BlockState state);

    boolean isTranslucent(BlockState state);

    int getLightValue(BlockState blockState);

    boolean getUseNeighborBrightness(BlockState state);

    /**
     * Per-state material; the no-argument getMaterial near the end is a separate overload, and the
     * Builder likewise has both material and materialHandler.
     */
    Material getMaterial(BlockState state);

    /**
     * Takes a BlockPos rather than x, y, z integers, as do isReplaceable, onBlockPlacedBy,
     * onBlockHarvested and onPlayerDestroy, so callers holding plain coordinates must build a
     * BlockPos first.
     */
    MapColor getMapColor(BlockState state, BlockAccess blockAccess, BlockPos pos);

    /**
     * Returns a BlockState from the stored state plus the surroundings read through blockAccess at
     * x, y, z, so the result can differ from the input by position; ActualStateHandler takes the
     * same arguments.
     */
    BlockState getActualState(BlockState state, BlockAccess blockAccess, int x, int y, int z);

    /**
     * withRotation and withMirror each map a state to a state for one Rotation or Mirror value;
     * RotationHandler and MirrorHandler are the matching builder hooks.
     */
    BlockState withRotation(BlockState state, Rotation rotation);

    BlockState withMirror(BlockState state, Mirror mirror);

    /**
     * isBlockNormalCube and isNormalCube are two distinct queries with the same BlockState
     * parameter, so callers pick by name and neither stands in for the other.
     */
    boolean isBlockNormalCube(BlockState blockState);

    boolean isNormalCube(BlockState state);

    boolean causesSuffocation(BlockState state);

    boolean isFullCube(BlockState state);

    boolean hasCustomBreakingProgress(BlockState state);

    /**
     * Receives no BlockState, only the access and coordinates, so an implementation must read any
     * state it needs from blockAccess itself.
     */
    boolean isPassable(BlockAccess blockAccess, int x, int y, int z);

    BlockRenderType getRenderType(BlockState state);

    boolean isReplaceable(BlockAccess blockAccess, BlockPos pos);

    float getBlockHardness(BlockState blockState, World world, int x, int y, int z);

    /**
     * One of three separate boxes: this one and getCollisionBoundingBox read through a
     * BlockAccess, while getSelectedBoundingBox needs a full World; each has its own builder
     * handler.
     */
    AxisAlignedBB getBoundingBox(BlockState state, BlockAccess blockAccess, int x, int y, int z);

    int getPackedLightmapCoords(BlockState state, BlockAccess blockAccess, int x, int y, int z);

    /**
     * Answers per face, given the state, the surroundings and the EnumFacing in question;
     * SideRenderHandler is the builder hook.
     */
    boolean shouldSideBeRendered(BlockState state, BlockAccess blockAccess, int x, int y, int z, EnumFacing facing);

    BlockFaceShape getBlockFaceShape(BlockAccess blockAccess, BlockState state, int x, int y, int z, EnumFacing facing);

    AxisAlignedBB getSelectedBoundingBox(BlockState blockState, World world, int x, int y, int z);

    /**
     * Returns nothing, so any boxes it reports must be appended to collidingBoxes, the list the
     * caller passes in.
     */
    void addCollisionBoxToList(BlockState state, World world, int x, int y, int z, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, Entity entity, boolean isActualState);

    AxisAlignedBB getCollisionBoundingBox(BlockState state, BlockAccess blockAccess, int x, int y, int z);

    boolean isOpaqueCube(BlockState state);

    boolean canCollideCheck(BlockState state, boolean hitIfLiquid);

    /**
     * Takes its randomness as a parameter, so the caller controls the sequence, for example a
     * seeded Random in a test.
     */
    void randomDisplayTick(BlockState blockState, World world, int x, int y, int z, Random random);

    int tickRate(World world);

    int damageDropped(BlockState state);

    /**
     * Takes a start and end Vec3d along with state and block coordinates and returns a
     * RayTraceResult; CollisionRayTraceHandler has the same parameter list.
     */
    RayTraceResult collisionRayTrace(BlockState blockState, World world, int x, int y, int z, Vec3d start, Vec3d end);

    /**
     * Takes no state, so the layer is one value per block; Builder.blockRenderLayer is the
     * matching setting.
     */
    BlockRenderLayer getRenderLayer();

    boolean canPlaceBlockOnSide(World world, int x, int y, int z, EnumFacing facing);

    boolean canPlaceBlockAt(World world, int x, int y, int z);

    /**
     * BlockActivationHandler has the same parameter list and boolean result, but names the face
     * facing instead of side.
     */
    boolean onBlockActivated(World world, int x, int y, int z, BlockState state, EntityPlayer player, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ);

    void onEntityWalk(World world, int x, int y, int z, Entity entity);

    /**
     * Besides position and hit offsets, takes an int meta and the placing EntityLivingBase, and
     * returns a BlockState.
     */
    BlockState getStateForPlacement(World world, int x, int y, int z, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer);

    void onBlockClicked(World world, int x, int y, int z, EntityPlayer player);

    /**
     * Returns a Vec3d from the given acceleration; AccelerationModificationHandler adds the Block
     * as first argument and names the vector motion.
     */
    Vec3d modifyAcceleration(World world, int x, int y, int z, Entity entity, Vec3d acceleration);

    /**
     * getWeakPower and getStrongPower return int power per side and are separate from
     * canProvidePower, each with its own builder handler.
     */
    int getWeakPower(BlockState state, BlockAccess blockAccess, int x, int y, int z, EnumFacing side);

    boolean canProvidePower(BlockState state);

    void onEntityCollision(World world, int x, int y, int z, BlockState state, Entity entity);

    int getStrongPower(BlockState state, BlockAccess blockAccess, int x, int y, int z, EnumFacing side);

    /**
     * Position comes as a BlockPos, and the ItemStack is passed along with the placing entity.
     */
    void onBlockPlacedBy(World world, BlockPos pos, BlockState state, EntityLivingBase entity, ItemStack stack);

    boolean eventReceived(BlockState state, World world, int x, int y, int z, int eventId, int eventParam);

    PushReaction getPushReaction(BlockState state);

    float getAmbientOcclusionLightValue(BlockState state);

    /**
     * onFallenUpon gets the position and fallDistance, while onLanded below gets only the world
     * and entity, with no coordinates.
     */
    void onFallenUpon(World world, int x, int y, int z, Entity entity, float fallDistance);

    void onLanded(World world, Entity entity);

    ItemStack getItem(World world, int x, int y, int z, BlockState state);

    /**
     * Returns nothing, so any stacks it lists must be added to the items list the caller passes
     * in.
     */
    void getSubBlocks(CreativeTab itemIn, List<ItemStack> items);

    CreativeTab getCreativeTab();

    void onBlockHarvested(World world, BlockPos pos, BlockState state, EntityPlayer player);

    /**
     * hasComparatorInputOverride and getComparatorInputOverride are set by two separate builder
     * handlers, a boolean check and an int value.
     */
    boolean hasComparatorInputOverride(BlockState state);

    int getComparatorInputOverride(BlockState state, World world, int x, int y, int z);

    /**
     * createBlockState and getBlockState both return a BlockStateContainer; the builder's
     * BlockStateCreator receives a Block argument, unlike this no-argument method.
     */
    BlockStateContainer createBlockState();

    BlockStateContainer getBlockState();

    /**
     * Builder.offsetType is the matching setting; getOffset then gives the Vec3d for a state at a
     * position.
     */
    OffsetType getOffsetType();

    Vec3d getOffset(BlockState state, BlockAccess blockAccess, int x, int y, int z);

    /**
     * Returns nothing, so tooltip lines must be added to the tooltip list passed in;
     * Builder.informationHandler is the matching hook.
     */
    void addInformation(ItemStack stack, World world, List<String> tooltip, TooltipFlag tooltipFlag);

    void onPlayerDestroy(World world, BlockPos pos, BlockState state);

    Material getMaterial();

    /**
     * Collects settings through chained calls, each returning this Builder type, until build
     * produces the Block; BlockGlass.Builder and BlockStainedGlass.Builder extend it and narrow
     * the return type of build. Plain values such as hardness and slipperiness sit beside one
     * handler setter per behavior.
     */
    interface Builder {
        /**
         * Gets the concrete builder from BlockReroute.blockBuilder; subtype builders declare their
         * own builder(), since static interface methods are not inherited.
         */
        static Builder builder() {
            return BlockReroute.blockBuilder();
        }

        Builder hasTileEntity(boolean hasTileEntity);

        Builder translationKey(String translationKey);

        Builder offsetType(OffsetType offsetType);

        Builder material(Material material);

        Builder tickRandomly(boolean tickRandomly);

        Builder blockRenderLayer(BlockRenderLayer blockRenderLayer);

        Builder creativeTab(CreativeTab creativeTab);

        Builder metaHandler(MetaHandler metaHandler);

        Builder solidTopHandler(SolidTopHandler solidTopHandler);

        Builder fullBlockHandler(FullBlockHandler fullBlockHandler);

        Builder lightOpacityHandler(LightOpacityHandler lightOpacityHandler);

        Builder translucentHandler(TranslucentHandler translucentHandler);

        Builder lightValueHandler(LightValueHandler lightValueHandler);

        Builder neighborBrightnessHandler(NeighborBrightnessHandler neighborBrightnessHandler);

        Builder materialHandler(MaterialHandler materialHandler);

        Builder mapColorHandler(MapColorHandler mapColorHandler);

        Builder actualStateHandler(ActualStateHandler actualStateHandler);

        Builder rotationHandler(RotationHandler rotationHandler);

        Builder mirrorHandler(MirrorHandler mirrorHandler);

        Builder suffocationHandler(SuffocationHandler suffocationHandler);

        Builder fullCubeHandler(FullCubeHandler fullCubeHandler);

        Builder customBreakingProgressHandler(CustomBreakingProgressHandler customBreakingProgressHandler);

        Builder passHandler(PassHandler passHandler);

        Builder renderTypeHandler(RenderTypeHandler renderTypeHandler);

        Builder replaceHandler(ReplaceHandler replaceHandler);

        Builder blockHardnessHandler(BlockHardnessHandler blockHardnessHandler);

        Builder boundingBoxHandler(BoundingBoxHandler boundingBoxHandler);

        Builder lightmapCoordsHandler(LightmapCoordsHandler lightmapCoordsHandler);

        Builder sideRenderHandler(SideRenderHandler sideRenderHandler);

        Builder faceShapeHandler(FaceShapeHandler faceShapeHandler);

        Builder selectedBoundingBoxHandler(SelectedBoundingBoxHandler selectedBoundingBoxHandler);

        Builder collisionBoxListHandler(CollisionBoxListHandler collisionBoxListHandler);

        Builder collisionBoundingBoxHandler(CollisionBoundingBoxHandler collisionBoundingBoxHandler);

        Builder opaqueCubeHandler(OpaqueCubeHandler opaqueCubeHandler);

        Builder collideCheckHandler(CollideCheckHandler collideCheckHandler);

        /**
         * CollidableHandler's method is isCollideable and takes the Block, while Block's own query
         * is isCollidable with no arguments, so search for both spellings.
         */
        Builder collidableHandler(CollidableHandler collidableHandler);

        Builder displayTickHandler(DisplayTickHandler displayTickHandler);

        Builder tickRateHandler(TickRateHandler tickRateHandler);

        Builder playerRelativeHardnessHandler(PlayerRelativeHardnessHandler playerRelativeHardnessHandler);

        Builder droppedDamageHandler(DroppedDamageHandler droppedDamageHandler);

        Builder collisionRayTraceHandler(CollisionRayTraceHandler collisionRayTraceHandler);

        Builder sidePlacementHandler(SidePlacementHandler sidePlacementHandler);

        /**
         * BlockPlacementCheckHandler, like BlockClickHandler and AccelerationModificationHandler,
         * receives the Block as its first argument, which Block.canPlaceBlockAt does not.
         */
        Builder blockPlacementCheckHandler(BlockPlacementCheckHandler blockPlacementCheckHandler);

        Builder blockActivationHandler(BlockActivationHandler blockActivationHandler);

        Builder entityWalkHandler(EntityWalkHandler entityWalkHandler);

        Builder statePlacementHandler(StatePlacementHandler statePlacementHandler);

        Builder blockClickHandler(BlockClickHandler blockClickHandler);

        Builder accelerationModificationHandler(AccelerationModificationHandler accelerationModificationHandler);

        Builder weakPowerHandler(WeakPowerHandler weakPowerHandler);

        Builder powerProvideCheckHandler(PowerProvideCheckHandler powerProvideCheckHandler);

        Builder entityCollisionHandler(EntityCollisionHandler entityCollisionHandler);

        Builder strongPowerHandler(StrongPowerHandler strongPowerHandler);

        Builder blockPlacedHandler(BlockPlacedHandler blockPlacedHandler);

        Builder eventReceiveHandler(EventReceiveHandler eventReceiveHandler);

        Builder pushReactionHandler(PushReactionHandler pushReactionHandler);

        Builder ambientOcclusionLightValueHandler(AmbientOcclusionLightValueHandler ambientOcclusionLightValueHandler);

        Builder entityFallenHandler(EntityFallenHandler entityFallenHandler);

        Builder entityLandHandler(EntityLandHandler entityLandHandler);

        Builder itemHandler(ItemHandler itemHandler);

        Builder subBlocksHandler(SubBlocksHandler subBlocksHandler);

        Builder blockHarvestHandler(BlockHarvestHandler blockHarvestHandler);

        Builder comparatorInputOverrideCheckHandler(ComparatorInputOverrideCheckHandler comparatorInputOverrideCheckHandler);

        Builder comparatorInputOverrideHandler(ComparatorInputOverrideHandler comparatorInputOverrideHandler);

        Builder blockStateCreator(BlockStateCreator blockStateCreator);

        Builder informationHandler(InformationHandler informationHandler);

        /**
         * blockColor and blockColorMultiplier take the same BlockColor type but are separate
         * setters, chosen by name.
         */
        Builder blockColor(BlockColor blockColor);

        Builder blockColorMultiplier(BlockColor blockColorMultiplier);

        Builder playerDestroyHandler(PlayerDestroyHandler playerDestroyHandler);

        /**
         * Takes a SoundType, either a shared constant such as SoundType.STONE or one made with
         * SoundType.Builder.
         */
        Builder soundType(SoundType soundType);

        /**
         * baseHardness, slipperiness and particleGravity take plain floats rather than handlers;
         * baseHardness matches Block.getBaseHardness by name.
         */
        Builder baseHardness(float baseHardness);

        Builder slipperiness(float slipperiness);

        Builder particleGravity(float particleGravity);

        Block build();
    }
}
