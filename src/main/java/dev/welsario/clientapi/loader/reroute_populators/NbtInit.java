/*
 * Maps the NBT API's static factories, its copy methods and CompressedStreamTools' compressed read
 * and write onto two reroute owners, NBTReroute and CompressedStreamToolsReroute. Factory keys
 * named of go to type-named targets with identical descriptors, e.g. NBTTagList.of() goes to
 * list() and NBTTagList.of(List) to list(List). All seven NBTPrimitive.of overloads, from (J)
 * through (Z), go to create and are kept apart only by descriptor. The copy and stream entries
 * keep their method names and change only their owner. Failures go to ErrorHooks.handler when it
 * is set, then propagate out of init.
 */
package dev.welsario.clientapi.loader.reroute_populators;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.loader.AccessibleMember;
import dev.welsario.clientapi.reroute.CompressedStreamToolsReroute;
import dev.welsario.clientapi.reroute.NBTReroute;

import java.util.Map;
import java.util.function.Consumer;

import unnamed.ErrorHooks;

import static dev.welsario.clientapi.loader.AccessibleMember.of;

public final class NbtInit {

	/**
	 * The suppressed warning belongs to the cast of the Object-typed handler to
	 * Consumer<Throwable> in the catch block.
	 */
	@SuppressWarnings("unchecked")
	public static void init(Map<AccessibleMember, AccessibleMember> accessibleMembers) {
		// One try block covers every put, so a throwable from any entry ends population early and
		// leaves earlier entries in the caller's map.
		try {
			// Both owner names are computed before any put, so a failure while resolving either
			// one leaves the map untouched by this method.
			String NBT = ClientUtil.internalName(NBTReroute.class);
			// Only the CompressedStreamTools entries use this owner. Every NBTTagCompound,
			// NBTTagList, NBTTagString and NBTPrimitive entry targets NBT.
			String NBT_TOOLS = ClientUtil.internalName(CompressedStreamToolsReroute.class);
			// NBTTagCompound #1
			accessibleMembers.put(
					of("dev/welsario/clientapi/nbt/NBTTagCompound", "of", "()Ldev/welsario/clientapi/nbt/NBTTagCompound;"),
					of(NBT, "compound", "()Ldev/welsario/clientapi/nbt/NBTTagCompound;")
			);
			// NBTTagCompound #2
			accessibleMembers.put(
					of("dev/welsario/clientapi/nbt/NBTTagCompound", "of", "(Ljava/util/Map;)Ldev/welsario/clientapi/nbt/NBTTagCompound;"),
					of(NBT, "compound", "(Ljava/util/Map;)Ldev/welsario/clientapi/nbt/NBTTagCompound;")
			);
			// NBTTagList #1
			accessibleMembers.put(
					of("dev/welsario/clientapi/nbt/NBTTagList", "of", "()Ldev/welsario/clientapi/nbt/NBTTagList;"),
					of(NBT, "list", "()Ldev/welsario/clientapi/nbt/NBTTagList;")
			);
			// NBTTagList #2
			accessibleMembers.put(
					of("dev/welsario/clientapi/nbt/NBTTagList", "of", "(Ljava/util/List;)Ldev/welsario/clientapi/nbt/NBTTagList;"),
					of(NBT, "list", "(Ljava/util/List;)Ldev/welsario/clientapi/nbt/NBTTagList;")
			);
			// NBTTagString
			accessibleMembers.put(
					of("dev/welsario/clientapi/nbt/NBTTagString", "of", "(Ljava/lang/String;)Ldev/welsario/clientapi/nbt/NBTTagString;"),
					of(NBT, "string", "(Ljava/lang/String;)Ldev/welsario/clientapi/nbt/NBTTagString;")
			);
			// NBTPrimitive #1
			accessibleMembers.put(
					of("dev/welsario/clientapi/nbt/NBTPrimitive", "of", "(J)Ldev/welsario/clientapi/nbt/NBTPrimitive;"),
					of(NBT, "create", "(J)Ldev/welsario/clientapi/nbt/NBTPrimitive;")
			);
			// NBTPrimitive #2
			accessibleMembers.put(
					of("dev/welsario/clientapi/nbt/NBTPrimitive", "of", "(D)Ldev/welsario/clientapi/nbt/NBTPrimitive;"),
					of(NBT, "create", "(D)Ldev/welsario/clientapi/nbt/NBTPrimitive;")
			);
			// NBTPrimitive #3
			accessibleMembers.put(
					of("dev/welsario/clientapi/nbt/NBTPrimitive", "of", "(I)Ldev/welsario/clientapi/nbt/NBTPrimitive;"),
					of(NBT, "create", "(I)Ldev/welsario/clientapi/nbt/NBTPrimitive;")
			);
			// NBTPrimitive #4
			accessibleMembers.put(
					of("dev/welsario/clientapi/nbt/NBTPrimitive", "of", "(F)Ldev/welsario/clientapi/nbt/NBTPrimitive;"),
					of(NBT, "create", "(F)Ldev/welsario/clientapi/nbt/NBTPrimitive;")
			);
			// NBTPrimitive #5
			accessibleMembers.put(
					of("dev/welsario/clientapi/nbt/NBTPrimitive", "of", "(S)Ldev/welsario/clientapi/nbt/NBTPrimitive;"),
					of(NBT, "create", "(S)Ldev/welsario/clientapi/nbt/NBTPrimitive;")
			);
			// NBTPrimitive #6
			accessibleMembers.put(
					of("dev/welsario/clientapi/nbt/NBTPrimitive", "of", "(B)Ldev/welsario/clientapi/nbt/NBTPrimitive;"),
					of(NBT, "create", "(B)Ldev/welsario/clientapi/nbt/NBTPrimitive;")
			);
			// NBTPrimitive #7
			accessibleMembers.put(
					of("dev/welsario/clientapi/nbt/NBTPrimitive", "of", "(Z)Ldev/welsario/clientapi/nbt/NBTPrimitive;"),
					of(NBT, "create", "(Z)Ldev/welsario/clientapi/nbt/NBTPrimitive;")
			);
			// Copy NBTTagCompound
			accessibleMembers.put(
					of("dev/welsario/clientapi/nbt/NBTTagCompound", "copy", "(Ldev/welsario/clientapi/nbt/NBTTagCompound;)Ldev/welsario/clientapi/nbt/NBTTagCompound;"),
					of(NBT, "copy", "(Ldev/welsario/clientapi/nbt/NBTTagCompound;)Ldev/welsario/clientapi/nbt/NBTTagCompound;")
			);
			// Copy NBTTagList
			accessibleMembers.put(
					of("dev/welsario/clientapi/nbt/NBTTagList", "copy", "(Ldev/welsario/clientapi/nbt/NBTTagList;)Ldev/welsario/clientapi/nbt/NBTTagList;"),
					of(NBT, "copy", "(Ldev/welsario/clientapi/nbt/NBTTagList;)Ldev/welsario/clientapi/nbt/NBTTagList;")
			);
			// CompressedStreamTools#readCompressed
			accessibleMembers.put(
					of("dev/welsario/clientapi/nbt/CompressedStreamTools", "readCompressed", "(Ljava/io/InputStream;)Ldev/welsario/clientapi/nbt/NBTTagCompound;"),
					of(NBT_TOOLS, "readCompressed", "(Ljava/io/InputStream;)Ldev/welsario/clientapi/nbt/NBTTagCompound;")
			);
			// CompressedStreamTools#writeCompressed
			accessibleMembers.put(
					of("dev/welsario/clientapi/nbt/CompressedStreamTools", "writeCompressed", "(Ldev/welsario/clientapi/nbt/NBTTagCompound;Ljava/io/OutputStream;)V"),
					of(NBT_TOOLS, "writeCompressed", "(Ldev/welsario/clientapi/nbt/NBTTagCompound;Ljava/io/OutputStream;)V")
			);
		} catch (Throwable t) {
			// Hand the failure to the installed error handler, then rethrow it unchanged
			Object handler = ErrorHooks.handler;
			// When no handler is installed, the throwable goes straight to the rethrow. A handler
			// that throws replaces t with its own exception.
			if (handler != null) {
				((Consumer<Throwable>) handler).accept(t);
			}
			// Written as throw so that the compiler treats the catch block as ending here, though
			// rethrow itself always throws.
			throw rethrow(t);
		}
	}

	private NbtInit() {
		// Blocks construction even through reflection, since only the static init is meant to be
		// called.
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Erasure turns the cast to T into a no-op, letting a checked throwable pass through init
		// without a throws clause and without wrapping.
		throw (T) thrown;
	}

}
