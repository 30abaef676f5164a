// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.block.state;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.block.BlockBase;
import net.minecraft.block.properties.IProperty;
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

public class BlockStateContainer implements dev.welsario.clientapi.block.state.BlockStateContainer {
    private final BlockBase block;
    private final ImmutableMap<String, IProperty<?>> properties;
    private final ImmutableList<IBlockState> validStates;

    public BlockStateContainer(BlockBase block, IProperty<?>... properties) {
        this.block = block;
        Map<String, IProperty<?>> map = new LinkedHashMap<>();
        // The game checks each property's name and value names against a name pattern and throws
        // IllegalArgumentException on a mismatch; this stub checks nothing.
        for (IProperty<?> p : properties) map.put(p.getName(), p);
        // The game keeps properties sorted by name; this stub keeps argument order, so
        // getProperties, the order of validStates and toString follow the constructor arguments.
        this.properties = ImmutableMap.copyOf(map);
        List<Map<IProperty<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (IProperty<?> p : properties) {
            List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<IProperty<?>, Comparable<?>> c : combos)
                for (Comparable<?> v : p.getAllowedValues()) {
                    Map<IProperty<?>, Comparable<?>> m = new LinkedHashMap<>(c);
                    m.put(p, v);
                    next.add(m);
                }
            combos = next;
        }
        Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> states = new LinkedHashMap<>();
        for (Map<IProperty<?>, Comparable<?>> c : combos) states.put(c, new StateImplementation(block, ImmutableMap.copyOf(c)));
        for (StateImplementation s : states.values()) s.table = states;
        this.validStates = ImmutableList.copyOf(states.values());
    }

    @SuppressWarnings("rawtypes")
    public ImmutableList getValidStates() {
        return validStates;
    }

    public IBlockState getBaseState() {
        return validStates.get(0);
    }

    public BlockBase getBlock() {
        return block;
    }

    public Collection<IProperty<?>> getProperties() {
        return properties.values();
    }

    public IProperty<?> getProperty(String name) {
        return properties.get(name);
    }

    static class StateImplementation implements IBlockState {
        private final BlockBase block;
        private final ImmutableMap<IProperty<?>, Comparable<?>> properties;
        Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> table = new HashMap<>();

        StateImplementation(BlockBase block, ImmutableMap<IProperty<?>, Comparable<?>> properties) {
            this.block = block;
            this.properties = properties;
        }
        @Override public Collection<IProperty<?>> getPropertyKeys() { return properties.keySet(); }

        @SuppressWarnings("unchecked")
        private <T extends Comparable<T>> T value(IProperty<T> property) {
            Comparable<?> v = properties.get(property);
            if (v == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block.getBlockState());
            return (T) v;
        }

        private <T extends Comparable<T>> IBlockState with(IProperty<T> property, Comparable<?> value) {
            // The game throws a separate message saying the property does not exist in the block's
            // state container when it is missing; this stub reports both failures with one
            // message.
            if (!properties.containsKey(property) || !property.getAllowedValues().contains(value))
                throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on block " + block.getLocation());
            Map<IProperty<?>, Comparable<?>> m = new LinkedHashMap<>(properties);
            m.put(property, value);
            return table.get(m);
        }

        private <T extends Comparable<T>> IBlockState cycle(IProperty<T> property) {
            Iterator<T> it = property.getAllowedValues().iterator();
            T current = value(property), first = null;
            while (it.hasNext()) {
                T v = it.next();
                if (first == null) first = v;
                if (v.equals(current)) return with(property, it.hasNext() ? it.next() : first);
            }
            return this;
        }
        @Override public <T extends Comparable<T>> T getValue(IProperty<T> property) { return value(property); }
        @Override public <T extends Comparable<T>> T shadow$getValue(IProperty<T> property) { return value(property); }
        @Override public <T extends Comparable<T>, V extends T> IBlockState withProperty(IProperty<T> property, V value) { return with(property, value); }
        @Override public <T extends Comparable<T>, V extends T> IBlockState shadow$withProperty(IProperty<T> property, V value) { return with(property, value); }
        @Override public <T extends Comparable<T>> IBlockState cycleProperty(IProperty<T> property) { return cycle(property); }
        @Override public <T extends Comparable<T>> IBlockState shadow$cycleProperty(IProperty<T> property) { return cycle(property); }
        @Override public ImmutableMap<IProperty<?>, Comparable<?>> getProperties() { return properties; }
        @Override public boolean isFullBlock() { return block.isFullBlock(this); }
        @Override public boolean isFullCube() { return block.isFullCube(this); }
        @Override public boolean isOpaqueCube() { return block.isOpaqueCube(this); }
        @Override public boolean canProvidePower() { return block.canProvidePower(this); }
        @Override public BlockBase getBlock() { return block; }
        /**
         * The game writes the properties as name=value pairs in square brackets, using each
         * property's getName(value); this stub prints the map's braces with each value's toString.
         */
        @Override public String toString() { return block.getLocation() + (properties.isEmpty() ? "" : properties.toString()); }
        @Override public Material getMaterial() { return block.getMaterial(this); }
        @Override public MapColor getMapColor(IBlockAccess worldIn, BlockPos pos) { return block.getMapColor(this, worldIn, pos); }
        @Override public IBlockState withRotation(Rotation rot) { return block.withRotation(this, rot); }
        @Override public IBlockState withMirror(Mirror mirror) { return block.withMirror(this, mirror); }
        @Override public EnumBlockRenderType getRenderType() { return block.getRenderType(this); }
        @Override public int getPackedLightmapCoords(IBlockAccess source, int x, int y, int z) { return block.getPackedLightmapCoords(this, source, x, y, z); }
        @Override public int getWeakPower(IBlockAccess blockAccess, int x, int y, int z, EnumFacing side) { return block.getWeakPower(this, blockAccess, x, y, z, side); }
        @Override public int getComparatorInputOverride(World worldIn, int x, int y, int z) { return block.getComparatorInputOverride(this, worldIn, x, y, z); }
        @Override public float getBlockHardness(World worldIn, int x, int y, int z) { return block.getBlockHardness(this, worldIn, x, y, z); }
        @Override public float getPlayerRelativeBlockHardness(EntityPlayer player, World worldIn, int x, int y, int z) { return block.getPlayerRelativeBlockHardness(this, player, worldIn, x, y, z); }
        @Override public int getStrongPower(IBlockAccess blockAccess, int x, int y, int z, EnumFacing side) { return block.getStrongPower(this, blockAccess, x, y, z, side); }
        @Override public EnumPushReaction getPushReaction() { return block.getPushReaction(this); }
        @Override public IBlockState getActualState(IBlockAccess blockAccess, int x, int y, int z) { return block.getActualState(this, blockAccess, x, y, z); }
        @Override public AxisAlignedBB getSelectedBoundingBox(World world, int x, int y, int z) { return block.getSelectedBoundingBox(this, world, x, y, z); }
        @Override public boolean shouldSideBeRendered(IBlockAccess blockAccess, int x, int y, int z, EnumFacing facing) { return block.shouldSideBeRendered(this, blockAccess, x, y, z, facing); }
        @Override public AxisAlignedBB getCollisionBoundingBox(IBlockAccess blockAccess, int x, int y, int z) { return block.getCollisionBoundingBox(this, blockAccess, x, y, z); }
        @Override public void addCollisionBoxToList(World worldIn, int x, int y, int z, AxisAlignedBB blockBox, List<AxisAlignedBB> listToAdd, Entity entityIn, boolean isActualState) { block.addCollisionBoxToList(this, worldIn, x, y, z, blockBox, listToAdd, entityIn, isActualState); }
        @Override public AxisAlignedBB getBoundingBox(IBlockAccess blockAccess, int x, int y, int z) { return block.getBoundingBox(this, blockAccess, x, y, z); }
        @Override public RayTraceResult collisionRayTrace(World worldIn, int x, int y, int z, Vec3d start, Vec3d end) { return block.collisionRayTrace(this, worldIn, x, y, z, start, end); }
        @Override public Vec3d getOffset(IBlockAccess blockAccess, int x, int y, int z) { return block.getOffset(this, blockAccess, x, y, z); }
        @Override public void setOffset(IBlockAccess blockAccess, int x, int y, int z, Vec3d into) { block.setOffset(this, blockAccess, x, y, z, into); }
        @Override public BlockFaceShape getBlockFaceShape(IBlockAccess blockAccess, int x, int y, int z, EnumFacing facing) { return block.getBlockFaceShape(blockAccess, this, x, y, z, facing); }
    }
}
