/*
 * Maps method references, each given as owner, name and descriptor, onto replacement members.
 * Three static tables are built once when the class initializes: a per-owner-class table, a small
 * table used only for Side.BOTH, and a large general table that populator classes help fill.
 * reroute checks these tables in that order and hands back the input member itself when none of
 * them matches. A failure while building the tables or during a lookup is first passed to
 * ErrorHooks.handler, if one is set, and is then rethrown unchanged.
 */
package dev.welsario.clientapi.loader;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.Side;
import dev.welsario.clientapi.input.KeyboardHelper;
import dev.welsario.clientapi.loader.reroute_populators.BlockInit;
import dev.welsario.clientapi.loader.reroute_populators.ClassInit;
import dev.welsario.clientapi.loader.reroute_populators.GlAllocInit;
import dev.welsario.clientapi.loader.reroute_populators.GlHelperInit;
import dev.welsario.clientapi.loader.reroute_populators.GlManagerInit;
import dev.welsario.clientapi.loader.reroute_populators.IntrisicsInit;
import dev.welsario.clientapi.loader.reroute_populators.ItemInit;
import dev.welsario.clientapi.loader.reroute_populators.MathInit;
import dev.welsario.clientapi.loader.reroute_populators.ModelInit;
import dev.welsario.clientapi.loader.reroute_populators.NbtInit;
import dev.welsario.clientapi.loader.reroute_populators.NetworkInit;
import dev.welsario.clientapi.loader.reroute_populators.RenderHelperInit;
import dev.welsario.clientapi.loader.reroute_populators.ScreenInit;
import dev.welsario.clientapi.loader.reroute_populators.TextInit;
import dev.welsario.clientapi.loader.reroute_populators.URLInit;
import dev.welsario.clientapi.reroute.ActionReroute;
import dev.welsario.clientapi.reroute.AuthlibReroute;
import dev.welsario.clientapi.reroute.BiomeReroute;
import dev.welsario.clientapi.reroute.ClassReroute;
import dev.welsario.clientapi.reroute.ClientInventoryReroute;
import dev.welsario.clientapi.reroute.CompletableFutureReroute;
import dev.welsario.clientapi.reroute.DataParameterReroute;
import dev.welsario.clientapi.reroute.EventReroute;
import dev.welsario.clientapi.reroute.FilesReroute;
import dev.welsario.clientapi.reroute.FramebufferReroute;
import dev.welsario.clientapi.reroute.InventoryReroute;
import dev.welsario.clientapi.reroute.ItemToolsReroute;
import dev.welsario.clientapi.reroute.KeyBindingReroute;
import dev.welsario.clientapi.reroute.KeyboardReroute;
import dev.welsario.clientapi.reroute.ModReroute;
import dev.welsario.clientapi.reroute.PathReroute;
import dev.welsario.clientapi.reroute.ResourceLocationReroute;
import dev.welsario.clientapi.reroute.SearchTreeReroute;
import dev.welsario.clientapi.reroute.SoundReroute;
import dev.welsario.clientapi.reroute.SysReroute;
import dev.welsario.clientapi.reroute.SystemReroute;
import dev.welsario.clientapi.reroute.ThreadReroute;

import it.unimi.dsi.fastutil.objects.Object2ObjectArrayMap;
import it.unimi.dsi.fastutil.objects.Object2ReferenceArrayMap;

import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.objectweb.asm.Opcodes;

import unnamed.ErrorHooks;

public final class MemberReroute {
	/**
	 * Keys and values are JVM internal class names in slash form. Any member whose owner matches a
	 * key is moved to the value class, keeping its name and descriptor.
	 */
	private static final Map<String, String> CLASS_REROUTES;
	/**
	 * Consulted only when reroute is called with Side.BOTH, and then ahead of both other tables
	 * for the same key. The values are AccessibleMember instances, but the map is typed with a
	 * wildcard.
	 */
	private static final Map<AccessibleMember, ?> CLIENT_REROUTES;
	/**
	 * General table, consulted last. Lookups use AccessibleMember equality, so owner, name and
	 * descriptor must all match. For example, Thread.sleep "(J)V" and "(JI)V" are two separate
	 * entries.
	 */
	private static final Map<AccessibleMember, ?> REROUTES;

	static {
		// Any throwable from AccessibleMember.of, ClientUtil.internalName or a populator lands in
		// the catch below, which makes class initialization fail.
		try {
			// Double-brace initialization: an anonymous subclass whose instance initializer fills
			// the map. The array map is sized for its two entries, and its lookups are linear
			// scans, which stay cheap at this size.
			CLASS_REROUTES = new Object2ObjectArrayMap<String, String>(2) {{
				put(ClientUtil.internalName(Files.class), ClientUtil.internalName(FilesReroute.class));
				put(ClientUtil.internalName(KeyboardHelper.class), ClientUtil.internalName(KeyboardReroute.class));
			}};
			// Each target is given as INVOKESTATIC with a descriptor that takes the former
			// receiver as its first parameter. For example, InventoryPlayer.getCurrentItem "()…"
			// becomes getCurrentItem "(Ldev/welsario/clientapi/inventory/InventoryPlayer;)…", so
			// the receiver already on the operand stack becomes the argument.
			CLIENT_REROUTES = new Object2ReferenceArrayMap(5) {{
				// These locals are scoped to the initializer block and never become fields.
				String AUTHLIB = ClientUtil.internalName(AuthlibReroute.class);
				String CLIENT_INVENTORY = ClientUtil.internalName(ClientInventoryReroute.class);
				put(AccessibleMember.of("com/mojang/authlib/GameProfile", "getProperties", "()Lcom/mojang/authlib/properties/PropertyMap;"),
						AccessibleMember.of(Opcodes.INVOKESTATIC, AUTHLIB, "getProperties", "(Lcom/mojang/authlib/GameProfile;)Lcom/mojang/authlib/properties/PropertyMap;"));
				put(AccessibleMember.of("dev/welsario/clientapi/inventory/Inventory", "getStackInSlot", "(I)Ldev/welsario/clientapi/inventory/ItemStack;"),
						AccessibleMember.of(Opcodes.INVOKESTATIC, CLIENT_INVENTORY, "getStackInSlot", "(Ldev/welsario/clientapi/inventory/Inventory;I)Ldev/welsario/clientapi/inventory/ItemStack;"));
				put(AccessibleMember.of("dev/welsario/clientapi/inventory/InventoryPlayer", "getCurrentItem", "()Ldev/welsario/clientapi/inventory/ItemStack;"),
						AccessibleMember.of(Opcodes.INVOKESTATIC, CLIENT_INVENTORY, "getCurrentItem", "(Ldev/welsario/clientapi/inventory/InventoryPlayer;)Ldev/welsario/clientapi/inventory/ItemStack;"));
				put(AccessibleMember.of("dev/welsario/clientapi/inventory/InventoryPlayer", "getItemStack", "()Ldev/welsario/clientapi/inventory/ItemStack;"),
						AccessibleMember.of(Opcodes.INVOKESTATIC, CLIENT_INVENTORY, "getItemStack", "(Ldev/welsario/clientapi/inventory/InventoryPlayer;)Ldev/welsario/clientapi/inventory/ItemStack;"));
				put(AccessibleMember.of("dev/welsario/clientapi/inventory/InventoryPlayer", "armorItemInSlot", "(I)Ldev/welsario/clientapi/inventory/ItemStack;"),
						AccessibleMember.of(Opcodes.INVOKESTATIC, CLIENT_INVENTORY, "armorItemInSlot", "(Ldev/welsario/clientapi/inventory/InventoryPlayer;I)Ldev/welsario/clientapi/inventory/ItemStack;"));
			}};
			// Initial capacity 128 leaves room for the hand-written entries plus those the
			// populators add. HashMap.put replaces an existing key, so a later put or populator
			// call wins over an earlier one for the same member. Moving an init call can therefore
			// change which target a member gets.
			REROUTES = new HashMap(128) {
				{
					String SYSTEM = ClientUtil.internalName(SystemReroute.class);
					String THREAD = ClientUtil.internalName(ThreadReroute.class);
					String FUTURE = ClientUtil.internalName(CompletableFutureReroute.class);
					// These targets keep the original name and descriptor and use the
					// three-argument AccessibleMember.of, with no explicit opcode.
					put(AccessibleMember.of("java/util/concurrent/CompletableFuture", "runAsync", "(Ljava/lang/Runnable;)Ljava/util/concurrent/CompletableFuture;"),
							AccessibleMember.of(FUTURE, "runAsync", "(Ljava/lang/Runnable;)Ljava/util/concurrent/CompletableFuture;"));
					put(AccessibleMember.of("java/lang/System", "getProperty", "(Ljava/lang/String;)Ljava/lang/String;"),
							AccessibleMember.of(SYSTEM, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;"));
					put(AccessibleMember.of("java/lang/System", "getProperty", "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;"),
							AccessibleMember.of(SYSTEM, "getProperty", "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;"));
					put(AccessibleMember.of("java/lang/Thread", "sleep", "(J)V"),
							AccessibleMember.of(THREAD, "sleep", "(J)V"));
					put(AccessibleMember.of("java/lang/Thread", "sleep", "(JI)V"),
							AccessibleMember.of(THREAD, "sleep", "(JI)V"));
					// Each populator is handed the map under construction (this), so anything it
					// puts sits in REROUTES alongside the direct entries.
					TextInit.init(this);
					MathInit.init(this);
					GlAllocInit.init(this);
					NbtInit.init(this);
					GlHelperInit.init(this);
					GlManagerInit.init(this);
					ItemInit.init(this);
					BlockInit.init(this);
					String SETTINGS = ClientUtil.internalName(KeyBindingReroute.class);
					// The target name differs from the source: builder becomes keyBindingBuilder,
					// with the same descriptor.
					put(AccessibleMember.of("dev/welsario/clientapi/settings/KeyBinding$Builder", "builder", "()Ldev/welsario/clientapi/settings/KeyBinding$Builder;"),
							AccessibleMember.of(SETTINGS, "keyBindingBuilder", "()Ldev/welsario/clientapi/settings/KeyBinding$Builder;"));
					RenderHelperInit.init(this);
					String CLASS = ClientUtil.internalName(ClassReroute.class);
					put(AccessibleMember.of("java/lang/Class", "forName", "(Ljava/lang/String;)Ljava/lang/Class;"),
							AccessibleMember.of(CLASS, "forName", "(Ljava/lang/String;)Ljava/lang/Class;"));
					String INVENTORY = ClientUtil.internalName(InventoryReroute.class);
					put(AccessibleMember.of("dev/welsario/clientapi/inventory/ContainerLocalMenu", "of", "(Ljava/lang/String;Ldev/welsario/clientapi/text/Text;I)Ldev/welsario/clientapi/inventory/ContainerLocalMenu;"),
							AccessibleMember.of(INVENTORY, "container", "(Ljava/lang/String;Ldev/welsario/clientapi/text/Text;I)Ldev/welsario/clientapi/inventory/ContainerLocalMenu;"));
					String DATA_PARAMETERS = ClientUtil.internalName(DataParameterReroute.class);
					put(AccessibleMember.of("dev/welsario/clientapi/entity/DataParameter", "of", "(ILdev/welsario/clientapi/entity/DataSerializer;)Ldev/welsario/clientapi/entity/DataParameter;"),
							AccessibleMember.of(DATA_PARAMETERS, "of", "(ILdev/welsario/clientapi/entity/DataSerializer;)Ldev/welsario/clientapi/entity/DataParameter;"));
					IntrisicsInit.init(this);
					String SEARCH_TREE = ClientUtil.internalName(SearchTreeReroute.class);
					put(AccessibleMember.of("dev/welsario/clientapi/util/SearchTree", "of", "(Ljava/util/function/Function;)Ldev/welsario/clientapi/util/SearchTree;"),
							AccessibleMember.of(SEARCH_TREE, "of", "(Ljava/util/function/Function;)Ldev/welsario/clientapi/util/SearchTree;"));
					String ITEM_TOOLS = ClientUtil.internalName(ItemToolsReroute.class);
					put(AccessibleMember.of("dev/welsario/clientapi/item/ItemTools", "read", "(Lio/netty/buffer/ByteBuf;)Ldev/welsario/clientapi/item/ItemStack;"),
							AccessibleMember.of(ITEM_TOOLS, "read", "(Lio/netty/buffer/ByteBuf;)Ldev/welsario/clientapi/item/ItemStack;"));
					put(AccessibleMember.of("dev/welsario/clientapi/item/ItemTools", "write", "(Ldev/welsario/clientapi/item/ItemStack;Lio/netty/buffer/ByteBuf;)V"),
							AccessibleMember.of(ITEM_TOOLS, "write", "(Ldev/welsario/clientapi/item/ItemStack;Lio/netty/buffer/ByteBuf;)V"));
					String RES_LOC = ClientUtil.internalName(ResourceLocationReroute.class);
					put(AccessibleMember.of("dev/welsario/clientapi/resource/ResourceLocation", "of", "(Ljava/lang/String;)Ldev/welsario/clientapi/resource/ResourceLocation;"),
							AccessibleMember.of(RES_LOC, "of", "(Ljava/lang/String;)Ldev/welsario/clientapi/resource/ResourceLocation;"));
					put(AccessibleMember.of("dev/welsario/clientapi/resource/ResourceLocation", "of", "(Ljava/lang/String;Ljava/lang/String;)Ldev/welsario/clientapi/resource/ResourceLocation;"),
							AccessibleMember.of(RES_LOC, "of", "(Ljava/lang/String;Ljava/lang/String;)Ldev/welsario/clientapi/resource/ResourceLocation;"));
					ClassInit.init(this);
					URLInit.init(this);
					String SOUND = ClientUtil.internalName(SoundReroute.class);
					put(AccessibleMember.of("dev/welsario/clientapi/sound/SoundEvent", "of", "(Ldev/welsario/clientapi/resource/ResourceLocation;)Ldev/welsario/clientapi/sound/SoundEvent;"),
							AccessibleMember.of(SOUND, "of", "(Ldev/welsario/clientapi/resource/ResourceLocation;)Ldev/welsario/clientapi/sound/SoundEvent;"));
					put(AccessibleMember.of("dev/welsario/clientapi/sound/SoundRequest$Builder", "builder", "()Ldev/welsario/clientapi/sound/SoundRequest$Builder;"),
							AccessibleMember.of(SOUND, "builder", "()Ldev/welsario/clientapi/sound/SoundRequest$Builder;"));
					ScreenInit.init(this);
					String PATH = ClientUtil.internalName(PathReroute.class);
					// The varargs parameter of Paths.get appears as an array in the descriptor.
					// Each overload needs its own key because keys are matched per descriptor.
					put(AccessibleMember.of("java/nio/file/Paths", "get", "(Ljava/lang/String;[Ljava/lang/String;)Ljava/nio/file/Path;"),
							AccessibleMember.of(PATH, "get", "(Ljava/lang/String;[Ljava/lang/String;)Ljava/nio/file/Path;"));
					put(AccessibleMember.of("java/nio/file/Paths", "get", "(Ljava/net/URI;)Ljava/nio/file/Path;"),
							AccessibleMember.of(PATH, "get", "(Ljava/net/URI;)Ljava/nio/file/Path;"));
					String EVENT = ClientUtil.internalName(EventReroute.class);
					put(AccessibleMember.of("dev/welsario/clientapi/event/Event", "bus", "(Ljava/lang/Class;)Ldev/welsario/clientapi/event/EventBus;"),
							AccessibleMember.of(EVENT, "bus", "(Ljava/lang/Class;)Ldev/welsario/clientapi/event/EventBus;"));
					ModelInit.init(this);
					String BIOME = ClientUtil.internalName(BiomeReroute.class);
					// Both Biome builders point to the same class, so their targets get distinct
					// names. Two parameterless Java methods named builder could not be declared in
					// one class, even with different return types.
					put(AccessibleMember.of("dev/welsario/clientapi/biome/Biome$Builder", "builder", "()Ldev/welsario/clientapi/biome/Biome$Builder;"),
							AccessibleMember.of(BIOME, "biomeBuilder", "()Ldev/welsario/clientapi/biome/Biome$Builder;"));
					put(AccessibleMember.of("dev/welsario/clientapi/biome/BiomeProperties$Builder", "builder", "()Ldev/welsario/clientapi/biome/BiomeProperties$Builder;"),
							AccessibleMember.of(BIOME, "propertiesBuilder", "()Ldev/welsario/clientapi/biome/BiomeProperties$Builder;"));
					// The owner name is computed inline instead of through a local like the other
					// entries.
					put(AccessibleMember.of("dev/welsario/clientapi/util/ProceedActionResult", "of", "(Ldev/welsario/clientapi/util/ActionResult;Ljava/lang/Object;)Ldev/welsario/clientapi/util/ProceedActionResult;"),
							AccessibleMember.of(ClientUtil.internalName(ActionReroute.class), "of", "(Ldev/welsario/clientapi/util/ActionResult;Ljava/lang/Object;)Ldev/welsario/clientapi/util/ProceedActionResult;"));
					NetworkInit.init(this);
					String MOD = ClientUtil.internalName(ModReroute.class);
					// The opcode is given as INVOKESTATIC, as in CLIENT_REROUTES; the target
					// descriptor again takes the former receiver,
					// ModMain, as an explicit first parameter.
					put(AccessibleMember.of("dev/welsario/clientapi/entry/ModMain", "unload", "()V"),
							AccessibleMember.of(Opcodes.INVOKESTATIC, MOD, "unload", "(Ldev/welsario/clientapi/entry/ModMain;)V"));
					String SYS = ClientUtil.internalName(SysReroute.class);
					put(AccessibleMember.of("org/lwjgl/Sys", "openURL", "(Ljava/lang/String;)Z"),
							AccessibleMember.of(SYS, "openURL", "(Ljava/lang/String;)Z"));
					String FRAMEBUFFER = ClientUtil.internalName(FramebufferReroute.class);
					// Framebuffer.create maps to a method named framebuffer; only the owner and
					// the name change.
					put(AccessibleMember.of("dev/welsario/clientapi/render/Framebuffer", "create", "(IIZLdev/welsario/clientapi/render/Tessellator;)Ldev/welsario/clientapi/render/Framebuffer;"),
							AccessibleMember.of(FRAMEBUFFER, "framebuffer", "(IIZLdev/welsario/clientapi/render/Tessellator;)Ldev/welsario/clientapi/render/Framebuffer;"));
				}
			};
		} catch (Throwable e) {
			// The handler is read once into a local, so the null check and the call see the same
			// value. After notifying it, the throwable is rethrown. Because this is a static
			// initializer, the JVM reports a non-Error throwable as ExceptionInInitializerError,
			// and later uses of the class get NoClassDefFoundError.
			Object handler = ErrorHooks.handler;
			if (handler != null) {
				((Consumer<Throwable>) handler).accept(e);
			}
			throw rethrow(e);
		}
	}

	/**
	 * Returns an AccessibleMember as Object: the client entry, a member rebuilt on the owner's
	 * replacement class, the general entry, or the argument itself. For example,
	 * GameProfile.getProperties with Side.BOTH yields the AuthlibReroute static method. With any
	 * other side the client table is skipped, and the same member comes back unchanged unless
	 * REROUTES holds it.
	 */
	public static Object reroute(Side side, AccessibleMember member) {
		try {
			if (side == Side.BOTH) {
				Object clientReroute = CLIENT_REROUTES.get(member);
				if (clientReroute != null) {
					return clientReroute;
				}
			}
			// The owner match comes before REROUTES, so a REROUTES key owned by Files or
			// KeyboardHelper is never reached. For example, owner java/nio/file/Files with name
			// "exists" becomes the FilesReroute owner with the same name and descriptor. A null
			// member throws here at the latest and goes through the catch.
			String classReroute = CLASS_REROUTES.get(member.owner);
			if (classReroute != null) {
				return AccessibleMember.of(classReroute, member.name, member.desc);
			}
			// The raw cast is needed because getOrDefault on a Map<AccessibleMember, ?> cannot
			// accept member as the default of the wildcard value type. When no entry exists, the
			// very object passed in is returned.
			return ((Map) REROUTES).getOrDefault(member, member);
		} catch (Throwable e) {
			// Same handling as in the static block, but here the throwable reaches the caller of
			// reroute as it was thrown. Checked exceptions included, since rethrow hides them from
			// the compiler.
			Object handler = ErrorHooks.handler;
			if (handler != null) {
				((Consumer<Throwable>) handler).accept(e);
			}
			throw rethrow(e);
		}
	}

	/**
	 * Throws even when reached through reflection, so no instance ever exists; all state is
	 * static.
	 */
	private MemberReroute() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

	// Throws the given throwable unchecked; the return type only lets callers write "throw rethrow(e)".
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T erases to Throwable, so this cast performs no check. The original throwable propagates
		// unwrapped, and the method never returns normally.
		throw (T) thrown;
	}
}
