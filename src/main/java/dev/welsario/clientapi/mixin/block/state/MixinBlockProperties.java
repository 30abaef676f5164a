/*
 * Attaches the client BlockProperties API to the game's IBlockProperties by pairing each API
 * method with an abstract shadow$-prefixed declaration typed in the game's own classes. Each
 * default method passes its API-typed object arguments through ClientUtil.cast plus an explicit
 * cast, calls its shadow$ partner, and casts any object result back to the API type the same way.
 * The list in addCollisionBoxToList is the one argument that only gets a raw cast. Coordinates and
 * primitive results pass straight through, and no method keeps state or checks input, so behaviour
 * on null or odd values is the target's.
 */
package dev.welsario.clientapi.mixin.block.state;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.block.material.PushReaction;
import dev.welsario.clientapi.block.state.BlockProperties;
import dev.welsario.clientapi.block.state.BlockState;
import dev.welsario.clientapi.util.BlockRenderType;
import dev.welsario.clientapi.world.BlockAccess;

import java.util.List;

import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockProperties;
import net.minecraft.block.state.IBlockState;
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

import org.spongepowered.asm.mixin.Mixin;

/**
 * Mixin interface for {@link BlockProperties}.
 *
 */
@Mixin(IBlockProperties.class)
public interface MixinBlockProperties extends BlockProperties {

	/**
	 * getMaterial has the same name and no parameters but a different return type; Java cannot
	 * overload on return type alone, so the game-typed declaration carries the shadow$ prefix.
	 */
	Material shadow$getMaterial();

	@Override
	default dev.welsario.clientapi.block.material.Material getMaterial() {
		// If the object returned is not an API Material the explicit cast throws
		// ClassCastException, while a null result passes through as null.
		return (dev.welsario.clientapi.block.material.Material) ClientUtil.cast(shadow$getMaterial());
	}

	MapColor shadow$getMapColor(IBlockAccess worldIn, BlockPos pos);

	default dev.welsario.clientapi.block.material.MapColor getMapColor(BlockAccess worldIn, dev.welsario.clientapi.math.BlockPos pos) {
		// Conversion runs both ways: world and position go down to game types before the call, and
		// the colour comes back up as an API MapColor.
		return (dev.welsario.clientapi.block.material.MapColor) ClientUtil.cast(shadow$getMapColor((IBlockAccess) ClientUtil.cast(worldIn), (BlockPos) ClientUtil.cast(pos)));
	}

	IBlockState shadow$withRotation(Rotation rot);

	default BlockState withRotation(dev.welsario.clientapi.util.Rotation rot) {
		// The argument is converted before the target runs, so an API Rotation that does not map
		// to the game's Rotation fails with ClassCastException without the target ever being
		// called.
		return (BlockState) ClientUtil.cast(shadow$withRotation((Rotation) ClientUtil.cast(rot)));
	}

	IBlockState shadow$withMirror(Mirror mirror);

	default BlockState withMirror(dev.welsario.clientapi.util.Mirror mirror) {
		// Same pattern as withRotation: mirror down, resulting state back up as an API BlockState.
		return (BlockState) ClientUtil.cast(shadow$withMirror((Mirror) ClientUtil.cast(mirror)));
	}

	EnumBlockRenderType shadow$getRenderType();

	/**
	 * Another no-argument bridge whose name would clash with the game method differing only in
	 * return type, hence the shadow$ partner.
	 */
	default BlockRenderType getRenderType() {
		return (BlockRenderType) ClientUtil.cast(shadow$getRenderType());
	}

	int shadow$getPackedLightmapCoords(IBlockAccess source, int x, int y, int z);

	default int getPackedLightmapCoords(BlockAccess source, int x, int y, int z) {
		// Only the block access is converted; x, y and z and the packed int result pass through
		// untouched.
		return shadow$getPackedLightmapCoords((IBlockAccess) ClientUtil.cast(source), x, y, z);
	}

	int shadow$getWeakPower(IBlockAccess blockAccess, int x, int y, int z, EnumFacing side);

	default int getWeakPower(BlockAccess blockAccess, int x, int y, int z, dev.welsario.clientapi.util.EnumFacing side) {
		// The side is converted to the game's EnumFacing; the int power level comes back exactly
		// as the target computes it.
		return shadow$getWeakPower((IBlockAccess) ClientUtil.cast(blockAccess), x, y, z, (EnumFacing) ClientUtil.cast(side));
	}

	int shadow$getComparatorInputOverride(World worldIn, int x, int y, int z);

	/**
	 * Takes a full World rather than a BlockAccess, so callers must pass an API World whose
	 * converted form is a game World.
	 */
	default int getComparatorInputOverride(dev.welsario.clientapi.world.World worldIn, int x, int y, int z) {
		return shadow$getComparatorInputOverride((World) ClientUtil.cast(worldIn), x, y, z);
	}

	float shadow$getBlockHardness(World worldIn, int x, int y, int z);

	default float getBlockHardness(dev.welsario.clientapi.world.World worldIn, int x, int y, int z) {
		return shadow$getBlockHardness((World) ClientUtil.cast(worldIn), x, y, z);
	}

	float shadow$getPlayerRelativeBlockHardness(EntityPlayer player, World worldIn, int x, int y, int z);

	default float getPlayerRelativeBlockHardness(dev.welsario.clientapi.entity.EntityPlayer player, dev.welsario.clientapi.world.World worldIn, int x, int y, int z) {
		// Player and world are each converted before the call; a failed cast on either throws
		// before the target runs.
		return shadow$getPlayerRelativeBlockHardness((EntityPlayer) ClientUtil.cast(player), (World) ClientUtil.cast(worldIn), x, y, z);
	}

	int shadow$getStrongPower(IBlockAccess blockAccess, int x, int y, int z, EnumFacing side);

	default int getStrongPower(BlockAccess blockAccess, int x, int y, int z, dev.welsario.clientapi.util.EnumFacing side) {
		// Mirrors getWeakPower with the same argument conversion and an unconverted int result.
		return shadow$getStrongPower((IBlockAccess) ClientUtil.cast(blockAccess), x, y, z, (EnumFacing) ClientUtil.cast(side));
	}

	EnumPushReaction shadow$getPushReaction();

	default PushReaction getPushReaction() {
		// A no-argument bridge like getRenderType, returning the push reaction typed as the API
		// enum.
		return (PushReaction) ClientUtil.cast(shadow$getPushReaction());
	}

	IBlockState shadow$getActualState(IBlockAccess blockAccess, int x, int y, int z);

	default BlockState getActualState(BlockAccess blockAccess, int x, int y, int z) {
		// Returns a state object typed as the API BlockState, which may be a different object from
		// the receiver.
		return (BlockState) ClientUtil.cast(shadow$getActualState((IBlockAccess) ClientUtil.cast(blockAccess), x, y, z));
	}

	AxisAlignedBB shadow$getSelectedBoundingBox(World world, int x, int y, int z);

	default dev.welsario.clientapi.math.AxisAlignedBB getSelectedBoundingBox(dev.welsario.clientapi.world.World world, int x, int y, int z) {
		// Unlike getCollisionBoundingBox and getBoundingBox, this one needs a World, not a
		// BlockAccess.
		return (dev.welsario.clientapi.math.AxisAlignedBB) ClientUtil.cast(shadow$getSelectedBoundingBox((World) ClientUtil.cast(world), x, y, z));
	}

	boolean shadow$shouldSideBeRendered(IBlockAccess blockAccess, int x, int y, int z, EnumFacing facing);

	default boolean shouldSideBeRendered(BlockAccess blockAccess, int x, int y, int z, dev.welsario.clientapi.util.EnumFacing facing) {
		return shadow$shouldSideBeRendered((IBlockAccess) ClientUtil.cast(blockAccess), x, y, z, (EnumFacing) ClientUtil.cast(facing));
	}

	AxisAlignedBB shadow$getCollisionBoundingBox(IBlockAccess blockAccess, int x, int y, int z);

	default dev.welsario.clientapi.math.AxisAlignedBB getCollisionBoundingBox(BlockAccess blockAccess, int x, int y, int z) {
		// A null box from the target is returned as null, since casting null always succeeds in
		// Java.
		return (dev.welsario.clientapi.math.AxisAlignedBB) ClientUtil.cast(shadow$getCollisionBoundingBox((IBlockAccess) ClientUtil.cast(blockAccess), x, y, z));
	}

	void shadow$addCollisionBoxToList(World worldIn, int x, int y, int z, AxisAlignedBB blockBox, List<AxisAlignedBB> listToAdd, Entity entityIn, boolean isActualState);

	default void addCollisionBoxToList(dev.welsario.clientapi.world.World worldIn, int x, int y, int z, dev.welsario.clientapi.math.AxisAlignedBB blockBox, List<dev.welsario.clientapi.math.AxisAlignedBB> listToAdd, dev.welsario.clientapi.entity.Entity entityIn, boolean isActualState) {
		// Results arrive through listToAdd rather than a return value: the raw List cast hands the
		// caller's own list to the target, so whatever boxes it appends land in that list with no
		// per-element conversion.
		shadow$addCollisionBoxToList((World) ClientUtil.cast(worldIn), x, y, z, (AxisAlignedBB) ClientUtil.cast(blockBox), (List) listToAdd, (Entity) ClientUtil.cast(entityIn), isActualState);
	}

	AxisAlignedBB shadow$getBoundingBox(IBlockAccess blockAccess, int x, int y, int z);

	@Override
	default dev.welsario.clientapi.math.AxisAlignedBB getBoundingBox(BlockAccess blockAccess, int x, int y, int z) {
		// Marked @Override because BlockProperties declares this signature; the shadow$ partner is
		// typed with the game's BlockAccess and AxisAlignedBB.
		return (dev.welsario.clientapi.math.AxisAlignedBB) ClientUtil.cast(shadow$getBoundingBox((IBlockAccess) ClientUtil.cast(blockAccess), x, y, z));
	}

	RayTraceResult shadow$collisionRayTrace(World worldIn, int x, int y, int z, Vec3d start, Vec3d end);

	default dev.welsario.clientapi.math.RayTraceResult collisionRayTrace(dev.welsario.clientapi.world.World worldIn, int x, int y, int z, dev.welsario.clientapi.math.Vec3d start, dev.welsario.clientapi.math.Vec3d end) {
		// Start and end vectors are converted separately; whatever the target returns, null
		// included, comes back typed as an API RayTraceResult.
		return (dev.welsario.clientapi.math.RayTraceResult) ClientUtil.cast(shadow$collisionRayTrace((World) ClientUtil.cast(worldIn), x, y, z, (Vec3d) ClientUtil.cast(start), (Vec3d) ClientUtil.cast(end)));
	}

	Vec3d shadow$getOffset(IBlockAccess blockAccess, int x, int y, int z);

	default dev.welsario.clientapi.math.Vec3d getOffset(BlockAccess blockAccess, int x, int y, int z) {
		// Returns the target's offset vector typed as the API Vec3d.
		return (dev.welsario.clientapi.math.Vec3d) ClientUtil.cast(shadow$getOffset((IBlockAccess) ClientUtil.cast(blockAccess), x, y, z));
	}

	void shadow$setOffset(IBlockAccess blockAccess, int x, int y, int z, Vec3d into);

	default void setOffset(BlockAccess blockAccess, int x, int y, int z, dev.welsario.clientapi.math.Vec3d into) {
		// Returns nothing, so its outcome is whatever the target does with the converted into
		// vector.
		shadow$setOffset((IBlockAccess) ClientUtil.cast(blockAccess), x, y, z, (Vec3d) ClientUtil.cast(into));
	}

	BlockFaceShape shadow$getBlockFaceShape(IBlockAccess blockAccess, int x, int y, int z, EnumFacing facing);

	default dev.welsario.clientapi.block.state.BlockFaceShape getBlockFaceShape(BlockAccess blockAccess, int x, int y, int z, dev.welsario.clientapi.util.EnumFacing facing) {
		// Both the access and the facing are converted before the call, and the face shape comes
		// back typed as the API BlockFaceShape.
		return (dev.welsario.clientapi.block.state.BlockFaceShape) ClientUtil.cast(shadow$getBlockFaceShape((IBlockAccess) ClientUtil.cast(blockAccess), x, y, z, (EnumFacing) ClientUtil.cast(facing)));
	}
}
