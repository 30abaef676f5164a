// Stand-in for the game (Minecraft 1.12.2): plain block state, no rendering.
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
import net.minecraft.util.ObjectIntIdentityMap;
import net.minecraft.util.registry.RegistryNamespacedDefaultedByKey;

public class Block implements BlockBase {
    public static final RegistryNamespacedDefaultedByKey<ResourceLocation, BlockBase> REGISTRY = new RegistryNamespacedDefaultedByKey<>(new ResourceLocation("air"));
    public static final ObjectIntIdentityMap<IBlockState> BLOCK_STATE_IDS = new ObjectIntIdentityMap<>();
    public static final AxisAlignedBB FULL_BLOCK_AABB = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
    protected final Material material;
    protected SoundType soundType = SoundType.STONE;
    protected boolean fullBlock = true, tickRandomly, builtin;
    protected int lightOpacity = 255, lightValue, id;
    protected float hardness;
    protected String translationKey = "";
    protected ResourceLocation location;
    protected CreativeTabs creativeTab;
    protected IBlockColor blockColor, blockColorMultiplier;
    protected IStateMapper stateMapper;
    protected final BlockStateContainer blockState;
    protected IBlockState defaultState;

    public Block(Material material) {
        this.material = material;
        // The game derives fullBlock from the default state's isOpaqueCube and sets lightOpacity
        // to 0 for non-full blocks; here fullBlock follows the material alone and lightOpacity
        // stays 255 either way.
        this.fullBlock = material.isOpaque();
        this.blockState = createBlockState();
        this.defaultState = blockState.getBaseState();
    }

    public static BlockBase getBlockById(int id) {
        return REGISTRY.getObjectById(id);
    }

    public static IBlockState getStateById(int id) {
        IBlockState state = BLOCK_STATE_IDS.getByValue(id);
        // Unlike the game, which always splits the id (4097 gives block 1, meta 1), this first
        // looks the state up in BLOCK_STATE_IDS and splits only when that lookup gives null.
        return state != null ? state : getBlockById(id & 4095).getStateFromMeta(id >> 12 & 15);
    }

    public static int getStateId(IBlockState state) {
        return BLOCK_STATE_IDS.get(state);
    }

    public static BlockBase getBlockFromName(String name) {
        ResourceLocation key = new ResourceLocation(name);
        if (REGISTRY.containsKey(key)) return REGISTRY.getObject(key);
        try {
            return REGISTRY.getObjectById(Integer.parseInt(name));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public Block setTranslationKey(String key) {
        this.translationKey = key;
        return this;
    }
    @Override public String toString() { return "Block{" + location + "}"; }
    @Override public String getLocalizedName() { return net.minecraft.util.text.translation.I18n.translateToLocal(getTranslationKey() + ".name"); }
    @Override public boolean isBuiltin() { return builtin; }
    @Override public void markBuiltin() { builtin = true; }
    @Override public void setBlockColor(IBlockColor color) { blockColor = color; }
    @Override public void setBlockColorMultiplier(IBlockColor color) { blockColorMultiplier = color; }
    @Override public boolean areStatsEnabled() { return true; }
    @Override public boolean isTopSolid(IBlockState state) { return fullBlock; }
    @Override public boolean isFullBlock(IBlockState state) { return fullBlock; }
    @Override public int getLightOpacity(IBlockState state) { return lightOpacity; }
    @Override public boolean isTranslucent(IBlockState state) { return !fullBlock; }
    @Override public int getLightValue(IBlockState state) { return lightValue; }
    @Override public boolean getUseNeighborBrightness(IBlockState state) { return false; }
    @Override public Material getMaterial(IBlockState state) { return material; }
    @Override public MapColor getMapColor(IBlockState state, IBlockAccess blockAccess, BlockPos pos) { return material.getMaterialMapColor(); }
    @Override public IBlockState getStateFromMeta(int meta) { return getDefaultState(); }
    @Override public int getMetaFromState(IBlockState state) { return 0; }
    @Override public IBlockState getActualState(IBlockState state, IBlockAccess worldIn, int pos_x, int pos_y, int pos_z) { return state; }
    @Override public IBlockState withRotation(IBlockState state, Rotation rot) { return state; }
    @Override public IBlockState withMirror(IBlockState state, Mirror mirrorIn) { return state; }
    @Override public boolean isBlockNormalCube(IBlockState blockState) { return material.blocksMovement() && fullBlock; }
    @Override public boolean isNormalCube(IBlockState blockState) { return material.isOpaque() && fullBlock; }
    @Override public boolean causesSuffocation(IBlockState state) { return material.blocksMovement() && fullBlock; }
    @Override public boolean isFullCube(IBlockState state) { return fullBlock; }
    @Override public boolean hasCustomBreakingProgress(IBlockState state) { return false; }
    @Override public boolean isPassable(IBlockAccess worldIn, int checkX, int checkY, int checkZ) { return !material.blocksMovement(); }
    @Override public boolean isReplaceable(IBlockAccess worldIn, BlockPos pos) { return material.isReplaceable(); }
    @Override public float getBlockHardness(IBlockState blockState, World worldIn, int pos_x, int pos_y, int pos_z) { return hardness; }
    @Override public boolean getTickRandomly() { return tickRandomly; }
    @Override public boolean hasTileEntity() { return false; }
    @Override public AxisAlignedBB getBoundingBox(IBlockState blockState, IBlockAccess source, int pos_x, int pos_y, int pos_z) { return FULL_BLOCK_AABB; }
    /**
     * The game combines the world's sky and block light at the position; this ignores the world
     * and puts lightValue in the block-light bits, so 15 gives 240.
     */
    @Override public int getPackedLightmapCoords(IBlockState blockState, IBlockAccess blockAccess, int pos_x, int pos_y, int pos_z) { return lightValue << 4; }
    /**
     * Always true here, whereas the game culls a side hidden by its neighbour.
     */
    @Override public boolean shouldSideBeRendered(IBlockState blockState, IBlockAccess worldIn, int pos_x, int pos_y, int pos_z, EnumFacing side) { return true; }
    @Override public BlockFaceShape getBlockFaceShape(IBlockAccess worldIn, IBlockState blockState, int pos_x, int pos_y, int pos_z, EnumFacing face) { return fullBlock ? BlockFaceShape.SOLID : BlockFaceShape.UNDEFINED; }
    @Override public AxisAlignedBB getSelectedBoundingBox(IBlockState blockState, World worldIn, int pos_x, int pos_y, int pos_z) { return getBoundingBox(blockState, worldIn, pos_x, pos_y, pos_z).offset(pos_x, pos_y, pos_z); }

    @Override
    public void addCollisionBoxToList(IBlockState state, World worldIn, int pos_x, int pos_y, int pos_z, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, Entity entity, boolean isActualState) {
        AxisAlignedBB box = getCollisionBoundingBox(state, worldIn, pos_x, pos_y, pos_z);
        if (box != null && (box = box.offset(pos_x, pos_y, pos_z)).intersects(entityBox)) collidingBoxes.add(box);
    }
    /**
     * The game's base block returns its bounding box whatever the material; here any material that
     * does not block movement gives null, so such blocks add no collision box.
     */
    @Override public AxisAlignedBB getCollisionBoundingBox(IBlockState blockState, IBlockAccess worldIn, int pos_x, int pos_y, int pos_z) { return material.blocksMovement() ? getBoundingBox(blockState, worldIn, pos_x, pos_y, pos_z) : null; }
    /**
     * The game's base block answers true; here a block whose material is not opaque answers false.
     */
    @Override public boolean isOpaqueCube(IBlockState state) { return fullBlock; }
    @Override public boolean canCollideCheck(IBlockState state, boolean hitIfLiquid) { return isCollidable(); }
    @Override public boolean isCollidable() { return true; }
    @Override public void randomDisplayTick(IBlockState blockState, World worldIn, int pos_x, int pos_y, int pos_z, Random rand) {}
    @Override public void onPlayerDestroy(World worldIn, BlockPos pos, IBlockState state) {}
    @Override public int tickRate(World worldIn) { return 10; }
    /**
     * The game scales by the player's dig speed and divides by 100 when the block cannot be
     * harvested; here hardness 1.5 always gives 1 / 1.5 / 30, about 0.022 per tick.
     */
    @Override public float getPlayerRelativeBlockHardness(IBlockState blockState, EntityPlayer player, World world, int pos_x, int pos_y, int pos_z) { return hardness < 0.0F ? 0.0F : 1.0F / hardness / 30.0F; }
    @Override public int damageDropped(IBlockState state) { return 0; }

    @Override
    public RayTraceResult collisionRayTrace(IBlockState blockState, World worldIn, int pos_x, int pos_y, int pos_z, Vec3d start, Vec3d end) {
        RayTraceResult r = getBoundingBox(blockState, worldIn, pos_x, pos_y, pos_z).offset(pos_x, pos_y, pos_z).calculateIntercept(start, end);
        return r == null ? null : new RayTraceResult(r.hitVec, r.sideHit, new BlockPos(pos_x, pos_y, pos_z));
    }
    @Override public boolean canPlaceBlockOnSide(World worldIn, int pos_x, int pos_y, int pos_z, EnumFacing side) { return canPlaceBlockAt(worldIn, pos_x, pos_y, pos_z); }
    @Override public boolean canPlaceBlockAt(World worldIn, int pos_x, int pos_y, int pos_z) { return worldIn.getBlockState(pos_x, pos_y, pos_z).getMaterial().isReplaceable(); }
    @Override public boolean onBlockActivated(World worldIn, int pos_x, int pos_y, int pos_z, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) { return false; }
    @Override public void onEntityWalk(World worldIn, int pos_x, int pos_y, int pos_z, Entity entityIn) {}
    @Override public IBlockState getStateForPlacement(World worldIn, int pos_x, int pos_y, int pos_z, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) { return getStateFromMeta(meta); }
    @Override public void onBlockClicked(World worldIn, int pos_x, int pos_y, int pos_z, EntityPlayer playerIn) {}
    @Override public Vec3d modifyAcceleration(World worldIn, int pos_x, int pos_y, int pos_z, Entity entityIn, Vec3d motion) { return motion; }
    @Override public int getWeakPower(IBlockState blockState, IBlockAccess blockAccess, int pos_x, int pos_y, int pos_z, EnumFacing side) { return 0; }
    @Override public void onEntityCollision(World worldIn, int pos_x, int pos_y, int pos_z, IBlockState state, Entity entityIn) {}
    @Override public int getStrongPower(IBlockState blockState, IBlockAccess blockAccess, int pos_x, int pos_y, int pos_z, EnumFacing side) { return 0; }
    @Override public void onBlockPlacedBy(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {}
    @Override public boolean eventReceived(IBlockState state, World worldIn, int pos_x, int pos_y, int pos_z, int id, int param) { return false; }
    @Override public EnumPushReaction getPushReaction(IBlockState state) { return material.getPushReaction(); }
    @Override public float getAmbientOcclusionLightValue(IBlockState state) { return fullBlock ? 0.2F : 1.0F; }
    /**
     * The game applies fall damage through the entity here; this only clears fallDistance, so
     * landing never hurts.
     */
    @Override public void onFallenUpon(World worldIn, int X, int Y, int Z, Entity entityIn, float distance) { entityIn.fallDistance = 0.0F; }
    @Override public void onLanded(World worldIn, Entity entityIn) { entityIn.motionY = 0.0D; }
    @Override public ItemStack getItem(World worldIn, int pos_x, int pos_y, int pos_z, IBlockState state) { return new ItemStack(this, 1, damageDropped(state)); }
    @Override public void getSubBlocks(CreativeTabs itemIn, NonNullList<ItemStack> items) { items.add(new ItemStack(this)); }
    @Override public CreativeTabs getCreativeTab() { return creativeTab; }
    @Override public void onBlockHarvested(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player) {}
    @Override public boolean hasComparatorInputOverride(IBlockState state) { return false; }
    @Override public int getComparatorInputOverride(IBlockState blockState, World worldIn, int pos_x, int pos_y, int pos_z) { return 0; }
    @Override public BlockStateContainer createBlockState() { return new BlockStateContainer(this); }
    @Override public Block.EnumOffsetType getOffsetType() { return EnumOffsetType.NONE; }
    @Override public Vec3d getOffset(IBlockState state, IBlockAccess blockAccess, int blockX, int blockY, int blockZ) { return Vec3d.ZERO; }
    @Override public Vec3d getOffset(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos) { return Vec3d.ZERO; }
    @Override public void setOffset(IBlockState state, IBlockAccess blockAccess, int blockX, int blockY, int blockZ, Vec3d into) { into.set(Vec3d.ZERO); }
    @Override public void addInformation(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag advanced) {}
    @Override public EnumBlockRenderType getRenderType(IBlockState state) { return EnumBlockRenderType.MODEL; }
    @Override public boolean canProvidePower(IBlockState state) { return false; }
    @Override public Material getMaterial() { return material; }
    @Override public float getBaseBlockHardness() { return hardness; }
    @Override public boolean canSpawnInBlock() { return !material.isSolid() && !material.isLiquid(); }
    @Override public MapColor getMapColor() { return material.getMaterialMapColor(); }
    @Override public int getId() { return id; }
    @Override public void setId(int id) { this.id = id; }
    @Override public ResourceLocation getLocation() { return location; }
    @Override public void setLocation(ResourceLocation location) { this.location = location; }
    @Override public String getTranslationKey() { return "tile." + translationKey; }
    @Override public BlockRenderLayer getRenderLayer() { return BlockRenderLayer.SOLID; }
    @Override public SoundType getSoundType() { return soundType; }
    @Override public float getSlipperiness() { return 0.6F; }
    @Override public float getParticleGravity() { return 1.0F; }
    @Override public IBlockColor getBlockColor() { return blockColor; }
    @Override public IBlockColor getBlockColorMultiplier() { return blockColorMultiplier; }
    @Override public IStateMapper getStateMapper() { return stateMapper; }
    @Override public void setStateMapper(IStateMapper stateMapper) { this.stateMapper = stateMapper; }
    @Override public BlockStateContainer getBlockState() { return blockState; }
    @Override public IBlockState getDefaultState() { return defaultState; }

    static {
        net.minecraft.init.Bootstrap.register();
    }

    public enum EnumOffsetType implements dev.welsario.clientapi.block.OffsetType {
        NONE, XZ, XYZ
    }
}
