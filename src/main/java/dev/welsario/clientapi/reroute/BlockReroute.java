/*
 * Static bridge from the mod-facing block API to the game's net.minecraft block classes, with no
 * state of its own. Each lookup or factory method calls the matching game method or constructor
 * and returns the result through ClientUtil.cast as the API type. The builder methods instead
 * return a fresh implementation builder on every call.
 */
package dev.welsario.clientapi.reroute;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.block.Block;
import dev.welsario.clientapi.block.BlockGlass;
import dev.welsario.clientapi.block.BlockStainedGlass;
import dev.welsario.clientapi.block.SoundType;
import dev.welsario.clientapi.block.material.MapColor;
import dev.welsario.clientapi.block.material.Material;
import dev.welsario.clientapi.block.properties.BooleanProperty;
import dev.welsario.clientapi.block.properties.EnumProperty;
import dev.welsario.clientapi.block.properties.IntegerProperty;
import dev.welsario.clientapi.block.properties.Property;
import dev.welsario.clientapi.block.state.BlockState;
import dev.welsario.clientapi.block.state.BlockStateContainer;
import dev.welsario.clientapi.impl.block.BlockBuilder;
import dev.welsario.clientapi.impl.block.BlockGlassBuilder;
import dev.welsario.clientapi.impl.block.BlockStainedGlassBuilder;
import dev.welsario.clientapi.impl.block.MaterialBuilder;
import dev.welsario.clientapi.impl.sound.SoundTypeBuilder;
import dev.welsario.clientapi.util.StringSerializable;

import it.unimi.dsi.fastutil.ints.IntSet;

import java.util.Collection;
import java.util.function.Predicate;

import net.minecraft.block.BlockBase;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.util.IStringSerializable;

public final class BlockReroute {
	/**
	 * Throwing here means no instance can be made, even when the private constructor is reached by
	 * reflection.
	 */
	private BlockReroute() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

	/**
	 * Looks up the game block registered under the numeric id and returns it as the API block
	 * type.
	 */
	public static Block block(int id) {
		return ClientUtil.cast(net.minecraft.block.Block.getBlockById(id));
	}

	public static Block block(String name) {
		return ClientUtil.cast(net.minecraft.block.Block.getBlockFromName(name));
	}

	/**
	 * Resolves a numeric state id through the game's Block.getStateById and returns the result as
	 * an API BlockState.
	 */
	public static BlockState state(int id) {
		return ClientUtil.cast(net.minecraft.block.Block.getStateById(id));
	}

	public static BooleanProperty booleanProperty(String name) {
		return ClientUtil.cast(PropertyBool.create(name));
	}

	/**
	 * E must be both the API's StringSerializable and the game's IStringSerializable, so one enum
	 * type satisfies PropertyEnum.create and the returned EnumProperty at once.
	 */
	public static <E extends Enum<E> & StringSerializable & IStringSerializable> EnumProperty<E>
	enumProperty(String name, Class<E> type) {
		return ClientUtil.cast(PropertyEnum.create(name, type));
	}

	public static <E extends Enum<E> & StringSerializable & IStringSerializable> EnumProperty<E>
	enumProperty(String name, Class<E> type, Predicate<E> predicate) {
		return ClientUtil.cast(PropertyEnum.create(name, type, predicate));
	}

	public static <E extends Enum<E> & StringSerializable & IStringSerializable> EnumProperty<E>
	enumProperty(String name, Class<E> type, Predicate<E> predicate, E... values) {
		return ClientUtil.cast(PropertyEnum.create(name, type, predicate, values));
	}

	public static <E extends Enum<E> & StringSerializable & IStringSerializable> EnumProperty<E>
	enumProperty(String name, Class<E> type, E... values) {
		return ClientUtil.cast(PropertyEnum.create(name, type, values));
	}

	/**
	 * Same as the enumProperty overloads but takes the allowed values as a Collection; it is named
	 * create, like the integer factories below.
	 */
	public static <E extends Enum<E> & StringSerializable & IStringSerializable> EnumProperty<E>
	create(String name, Class<E> type, Collection<E> values) {
		return ClientUtil.cast(PropertyEnum.create(name, type, values));
	}

	/**
	 * Builds an integer property whose allowed values come from the given IntSet rather than from
	 * a range.
	 */
	public static IntegerProperty create(String name, IntSet set) {
		return ClientUtil.cast(PropertyInteger.create(name, set));
	}

	public static IntegerProperty create(String name, int from, int to) {
		return ClientUtil.cast(PropertyInteger.create(name, from, to));
	}

	public static BlockStateContainer stateContainer(Block block) {
		// Casts the block to BlockBase, not to net.minecraft.block.Block as the other overloads
		// do, which selects the constructor that takes only a block.
		return ClientUtil.cast(new net.minecraft.block.state.BlockStateContainer((BlockBase) ClientUtil.cast(block)));
	}

	/**
	 * Java chooses this fixed-arity overload over the varargs one when exactly one property is
	 * passed.
	 */
	public static BlockStateContainer stateContainer(Block block, Property<?> property) {
		return ClientUtil.cast(new net.minecraft.block.state.BlockStateContainer((net.minecraft.block.Block) ClientUtil.cast(block), (IProperty) ClientUtil.cast(property)));
	}

	public static BlockStateContainer stateContainer(Block block, Property<?>... properties) {
		// Each API property is cast one at a time because a Property[] array cannot be passed
		// where IProperty[] is expected; zero properties give an empty array.
		IProperty[] gameProperties = new IProperty[properties.length];
		for (int i = 0; i < properties.length; i++) {
			gameProperties[i] = (IProperty) ClientUtil.cast(properties[i]);
		}
		return ClientUtil.cast(new net.minecraft.block.state.BlockStateContainer((net.minecraft.block.Block) ClientUtil.cast(block), gameProperties));
	}

	public static MapColor mapColor(int color) {
		// The color value is passed through unchanged as the second argument, while the first
		// argument is always -1.
		return ClientUtil.cast(new net.minecraft.block.material.MapColor(-1, color));
	}

	/**
	 * Each call returns a new builder, so separate callers never share builder state.
	 */
	public static Block.Builder blockBuilder() {
		return new BlockBuilder();
	}

	public static BlockGlass.Builder blockGlassBuilder() {
		return new BlockGlassBuilder();
	}

	public static BlockStainedGlass.Builder blockStainedGlassBuilder() {
		return new BlockStainedGlassBuilder();
	}

	public static Material.Builder materialBuilder() {
		return new MaterialBuilder();
	}

	public static SoundType.Builder soundTypeBuilder() {
		return new SoundTypeBuilder();
	}
}
