/*
 * Exposes any IBlockAccess through the API BlockAccess for reading tile entities, block states and
 * biomes at coordinates. Each default method calls a shadow$ method, which binds to the
 * IBlockAccess method of the same name. It then converts the Minecraft result to the API type
 * through ClientUtil.cast. No bounds or loaded-chunk check is made here.
 */
package dev.welsario.clientapi.mixin.world;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.block.state.BlockState;
import dev.welsario.clientapi.world.BlockAccess;

import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.biome.Biome;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

/**
 * Minecraft {@link IBlockAccess} implementation.
 */
@Mixin(IBlockAccess.class)
public interface MixinIBlockAccess extends BlockAccess {

	default dev.welsario.clientapi.tile.TileEntity getTileEntity(int x, int y, int z) {
		return (dev.welsario.clientapi.tile.TileEntity) ClientUtil.cast(shadow$getTileEntity(x, y, z));
	}

	@Shadow
	TileEntity shadow$getTileEntity(int x, int y, int z);

	default BlockState getBlockState(int x, int y, int z) {
		return (BlockState) ClientUtil.cast(shadow$getBlockState(x, y, z));
	}

	/**
	 * Java overload resolution sends doubles to the double shadow below, so coordinates are not
	 * rounded here.
	 */
	default BlockState getBlockState(double x, double y, double z) {
		return (BlockState) ClientUtil.cast(shadow$getBlockState(x, y, z));
	}

	@Shadow
	IBlockState shadow$getBlockState(double x, double y, double z);

	@Shadow
	IBlockState shadow$getBlockState(int x, int y, int z);

	default dev.welsario.clientapi.biome.Biome getBiome(int x, int y, int z) {
		return (dev.welsario.clientapi.biome.Biome) ClientUtil.cast(shadow$getBiome(x, y, z));
	}

	@Shadow
	Biome shadow$getBiome(int x, int y, int z);
}
