/*
 * Fills the caller's map so that each block API method, given as owner internal name, method name
 * and JVM descriptor, points at a method on BlockReroute. The keys cover the Block, BlockState and
 * MapColor lookups, the property and state-container factories and the builder factories. Every
 * target keeps the key's descriptor and changes only the owner, and usually the name. Entries are
 * only added, and a put replaces any value held under an equal key.
 */
package dev.welsario.clientapi.loader.reroute_populators;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.loader.AccessibleMember;
import dev.welsario.clientapi.reroute.BlockReroute;

import java.util.Map;
import java.util.function.Consumer;

import unnamed.ExceptionHandler;

import static dev.welsario.clientapi.loader.AccessibleMember.of;

public final class BlockInit {
	/**
	 * The map must accept puts. If a put throws, for instance on a null or read-only map, the
	 * entries already added stay in it and the exception passes through the catch block below.
	 */
	public static void init(Map<AccessibleMember, AccessibleMember> map) {
		try {
			// Computed once and used as the owner of every target; if this call throws, no entry
			// is added.
			String BLOCK = ClientUtil.internalName(BlockReroute.class);
			// In descriptor notation, (I)Ldev/welsario/clientapi/block/Block; takes one int and
			// returns a Block. The String overload below differs only in its parameter, so each
			// overload of Block.of is a separate key that goes to the block overload with the same
			// signature.
			map.put(of("dev/welsario/clientapi/block/Block", "of", "(I)Ldev/welsario/clientapi/block/Block;"),
					of(BLOCK, "block", "(I)Ldev/welsario/clientapi/block/Block;"));
			map.put(of("dev/welsario/clientapi/block/Block", "of", "(Ljava/lang/String;)Ldev/welsario/clientapi/block/Block;"),
					of(BLOCK, "block", "(Ljava/lang/String;)Ldev/welsario/clientapi/block/Block;"));
			map.put(of("dev/welsario/clientapi/block/BlockState", "of", "(I)Ldev/welsario/clientapi/block/BlockState;"),
					of(BLOCK, "state", "(I)Ldev/welsario/clientapi/block/BlockState;"));
			//create
			map.put(of("dev/welsario/clientapi/block/properties/BooleanProperty", "create", "(Ljava/lang/String;)Ldev/welsario/clientapi/block/properties/BooleanProperty;"),
					of(BLOCK, "booleanProperty", "(Ljava/lang/String;)Ldev/welsario/clientapi/block/properties/BooleanProperty;"));
			// The four EnumProperty.create overloads here take a name and a Class, then optionally
			// a Predicate, an Enum array, or both. Only the descriptor tells them apart, and each
			// maps to enumProperty with that same descriptor.
			map.put(of("dev/welsario/clientapi/block/properties/EnumProperty", "create", "(Ljava/lang/String;Ljava/lang/Class;)Ldev/welsario/clientapi/block/properties/EnumProperty;"),
					of(BLOCK, "enumProperty", "(Ljava/lang/String;Ljava/lang/Class;)Ldev/welsario/clientapi/block/properties/EnumProperty;"));
			map.put(of("dev/welsario/clientapi/block/properties/EnumProperty", "create", "(Ljava/lang/String;Ljava/lang/Class;Ljava/util/function/Predicate;)Ldev/welsario/clientapi/block/properties/EnumProperty;"),
					of(BLOCK, "enumProperty", "(Ljava/lang/String;Ljava/lang/Class;Ljava/util/function/Predicate;)Ldev/welsario/clientapi/block/properties/EnumProperty;"));
			map.put(of("dev/welsario/clientapi/block/properties/EnumProperty", "create", "(Ljava/lang/String;Ljava/lang/Class;Ljava/util/function/Predicate;[Ljava/lang/Enum;)Ldev/welsario/clientapi/block/properties/EnumProperty;"),
					of(BLOCK, "enumProperty", "(Ljava/lang/String;Ljava/lang/Class;Ljava/util/function/Predicate;[Ljava/lang/Enum;)Ldev/welsario/clientapi/block/properties/EnumProperty;"));
			map.put(of("dev/welsario/clientapi/block/properties/EnumProperty", "create", "(Ljava/lang/String;Ljava/lang/Class;[Ljava/lang/Enum;)Ldev/welsario/clientapi/block/properties/EnumProperty;"),
					of(BLOCK, "enumProperty", "(Ljava/lang/String;Ljava/lang/Class;[Ljava/lang/Enum;)Ldev/welsario/clientapi/block/properties/EnumProperty;"));
			// Here and in the two IntegerProperty entries the target keeps the name create. The
			// last of these takes (Ljava/lang/String;II), a name plus two ints, and the one before
			// it takes a name and an IntSet.
			map.put(of("dev/welsario/clientapi/block/properties/EnumProperty", "create", "(Ljava/lang/String;Ljava/lang/Class;Ljava/util/Collection;)Ldev/welsario/clientapi/block/properties/EnumProperty;"),
					of(BLOCK, "create", "(Ljava/lang/String;Ljava/lang/Class;Ljava/util/Collection;)Ldev/welsario/clientapi/block/properties/EnumProperty;"));
			map.put(of("dev/welsario/clientapi/block/properties/IntegerProperty", "create", "(Ljava/lang/String;Lit/unimi/dsi/fastutil/ints/IntSet;)Ldev/welsario/clientapi/block/properties/IntegerProperty;"),
					of(BLOCK, "create", "(Ljava/lang/String;Lit/unimi/dsi/fastutil/ints/IntSet;)Ldev/welsario/clientapi/block/properties/IntegerProperty;"));
			map.put(of("dev/welsario/clientapi/block/properties/IntegerProperty", "create", "(Ljava/lang/String;II)Ldev/welsario/clientapi/block/properties/IntegerProperty;"),
					of(BLOCK, "create", "(Ljava/lang/String;II)Ldev/welsario/clientapi/block/properties/IntegerProperty;"));
			// BlockStateContainer.of has three overloads: a Block alone, a Block and one Property,
			// or a Block and a Property array. All three go to stateContainer.
			map.put(of("dev/welsario/clientapi/block/state/BlockStateContainer", "of", "(Ldev/welsario/clientapi/block/Block;)Ldev/welsario/clientapi/block/state/BlockStateContainer;"),
					of(BLOCK, "stateContainer",  "(Ldev/welsario/clientapi/block/Block;)Ldev/welsario/clientapi/block/state/BlockStateContainer;"));
			map.put(of("dev/welsario/clientapi/block/state/BlockStateContainer", "of", "(Ldev/welsario/clientapi/block/Block;Ldev/welsario/clientapi/block/properties/Property;)Ldev/welsario/clientapi/block/state/BlockStateContainer;"),
					of(BLOCK, "stateContainer",  "(Ldev/welsario/clientapi/block/Block;Ldev/welsario/clientapi/block/properties/Property;)Ldev/welsario/clientapi/block/state/BlockStateContainer;"));
			map.put(of("dev/welsario/clientapi/block/state/BlockStateContainer", "of", "(Ldev/welsario/clientapi/block/Block;[Ldev/welsario/clientapi/block/properties/Property;)Ldev/welsario/clientapi/block/state/BlockStateContainer;"),
					of(BLOCK, "stateContainer",  "(Ldev/welsario/clientapi/block/Block;[Ldev/welsario/clientapi/block/properties/Property;)Ldev/welsario/clientapi/block/state/BlockStateContainer;"));
			map.put(of("dev/welsario/clientapi/block/material/MapColor", "of", "(I)Ldev/welsario/clientapi/block/material/MapColor;"),
					of(BLOCK, "mapColor",  "(I)Ldev/welsario/clientapi/block/material/MapColor;"));
			//Builders
			map.put(of("dev/welsario/clientapi/block/Block$Builder", "builder", "()Ldev/welsario/clientapi/block/Block$Builder;"),
					of(BLOCK, "blockBuilder",  "()Ldev/welsario/clientapi/block/Block$Builder;"));
			// Each builder key is a no-argument builder method on a nested Builder class, written
			// with $ in the internal name. The descriptors differ only by return type, and each
			// target has its own name.
			map.put(of("dev/welsario/clientapi/block/BlockGlass$Builder", "builder", "()Ldev/welsario/clientapi/block/BlockGlass$Builder;"),
					of(BLOCK, "blockGlassBuilder",  "()Ldev/welsario/clientapi/block/BlockGlass$Builder;"));
			map.put(of("dev/welsario/clientapi/block/BlockStainedGlass$Builder", "builder", "()Ldev/welsario/clientapi/block/BlockStainedGlass$Builder;"),
					of(BLOCK, "blockStainedGlassBuilder",  "()Ldev/welsario/clientapi/block/BlockStainedGlass$Builder;"));
			map.put(of("dev/welsario/clientapi/block/material/Material$Builder", "builder", "()Ldev/welsario/clientapi/block/material/Material$Builder;"),
					of(BLOCK, "materialBuilder",  "()Ldev/welsario/clientapi/block/material/Material$Builder;"));
			map.put(of("dev/welsario/clientapi/block/SoundType$Builder", "builder", "()Ldev/welsario/clientapi/block/SoundType$Builder;"),
					of(BLOCK, "soundTypeBuilder",  "()Ldev/welsario/clientapi/block/SoundType$Builder;"));
		} catch (Throwable e) {
			// report the failure to the global handler, if one is installed, then rethrow
			Object handler = ExceptionHandler.handler;
			// If the handler itself throws, that exception leaves the method instead of e.
			if (handler != null) {
				((Consumer<Throwable>) handler).accept(e);
			}
			// Rethrowing a Throwable compiles without a throws clause because the try block throws
			// no checked exceptions, so callers still see the original failure.
			throw e;
		}
	}

	/**
	 * Always throws, so even reflective construction fails; the class is used only through the
	 * static init.
	 */
	private BlockInit() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
