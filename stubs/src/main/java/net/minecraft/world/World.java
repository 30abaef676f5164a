// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.biome.Biome;

public abstract class World implements IBlockAccess, dev.welsario.clientapi.world.World {
    public final List<Entity> loadedEntityList = new ArrayList<>();
    protected final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    public boolean isRemote = true;

    @Override
    public IBlockState getBlockState(int x, int y, int z) {
        return getBlockState(new BlockPos(x, y, z));
    }

    public IBlockState getBlockState(BlockPos pos) {
        IBlockState state = blocks.get(pos);
        return state != null ? state : Blocks.AIR.getDefaultState();
    }

    /**
     * Always null here; Minecraft looks up the tile entity at that position.
     */
    @Override
    public TileEntity getTileEntity(int x, int y, int z) {
        return null;
    }

    /**
     * Always plains here, unlike Minecraft, which reads the chunk's biome.
     */
    @Override
    public Biome getBiome(int x, int y, int z) {
        return Biome.PLAINS;
    }

    /**
     * Samples points every quarter block and ignores all three flags, unlike Minecraft's exact
     * block-by-block walk, so a block clipped only between samples is missed.
     */
    public RayTraceResult rayTraceBlocks(Vec3d start, Vec3d end, boolean stopOnLiquid, boolean ignoreBlockWithoutBoundingBox, boolean returnLastUncollidableBlock) {
        double len = start.distanceTo(end);
        int steps = Math.max(1, (int) Math.ceil(len * 4));
        for (int i = 0; i <= steps; i++) {
            double t = (double) i / steps;
            int x = MathHelper.floor(start.x + (end.x - start.x) * t), y = MathHelper.floor(start.y + (end.y - start.y) * t), z = MathHelper.floor(start.z + (end.z - start.z) * t);
            IBlockState state = getBlockState(x, y, z);
            if (state.getBlock() != Blocks.AIR) {
                RayTraceResult r = state.getBlock().collisionRayTrace(state, this, x, y, z, start, end);
                if (r != null) return r;
            }
        }
        return null;
    }
}
