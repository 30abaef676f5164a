/*
 * Registers replacement targets on ModelReroute for the block-model API's static entry points: the
 * of factories of Multipart, Selector, BlockFaceUV and ModelResourceLocation, and the no-argument
 * builder() methods of the nested Builder types. Each key names the API owner, method and JVM
 * descriptor. Each value keeps that descriptor but renames the method after its type, e.g.
 * BlockPart$Builder.builder() becomes blockPartBuilder. The three ModelResourceLocation.of
 * overloads all become modelResourceLocation and are kept apart only by descriptor. init only adds
 * to the caller's map, and a failure goes to ErrorHooks.handler, if set, before propagating.
 */
package dev.welsario.clientapi.loader.reroute_populators;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.loader.AccessibleMember;
import dev.welsario.clientapi.reroute.ModelReroute;

import java.util.Map;
import java.util.function.Consumer;

import unnamed.ErrorHooks;

import static dev.welsario.clientapi.loader.AccessibleMember.of;

public final class ModelInit {

	/**
	 * Suppresses the unchecked-cast warning raised by treating the Object-typed ErrorHooks.handler
	 * as a Consumer<Throwable>.
	 */
	@SuppressWarnings("unchecked")
	public static void init(Map<AccessibleMember, AccessibleMember> accessibleMembers) {
		// All entries are added inside one try block, so a failure on any entry skips the
		// remaining puts. The map then holds only the entries added before the failure.
		try {
			// Computed once and used as the owner of every target in this file. The nested Builder
			// keys use the JVM's $-separated form for nested classes, e.g. ModelBlock$Builder, so
			// the owner strings must keep that form.
			String MODEL = ClientUtil.internalName(ModelReroute.class);
			// Multipart
			accessibleMembers.put(
					of("dev/welsario/clientapi/renderer/block/model/multipart/Multipart", "of", "(Ljava/util/List;)Ldev/welsario/clientapi/renderer/block/model/multipart/Multipart;"),
					of(MODEL, "multipart", "(Ljava/util/List;)Ldev/welsario/clientapi/renderer/block/model/multipart/Multipart;")
			);
			// Selector
			accessibleMembers.put(
					of("dev/welsario/clientapi/renderer/block/model/multipart/Selector", "of", "(Ldev/welsario/clientapi/renderer/block/model/multipart/Condition;Ljava/util/List;)Ldev/welsario/clientapi/renderer/block/model/multipart/Selector;"),
					of(MODEL, "selector", "(Ldev/welsario/clientapi/renderer/block/model/multipart/Condition;Ljava/util/List;)Ldev/welsario/clientapi/renderer/block/model/multipart/Selector;")
			);
			// BlockFaceUV - Array
			accessibleMembers.put(
					of("dev/welsario/clientapi/renderer/block/model/BlockFaceUV", "of", "([FI)Ldev/welsario/clientapi/renderer/block/model/BlockFaceUV;"),
					of(MODEL, "blockFaceUV", "([FI)Ldev/welsario/clientapi/renderer/block/model/BlockFaceUV;")
			);
			// BlockPart.Builder
			accessibleMembers.put(
					of("dev/welsario/clientapi/renderer/block/model/BlockPart$Builder", "builder", "()Ldev/welsario/clientapi/renderer/block/model/BlockPart$Builder;"),
					of(MODEL, "blockPartBuilder", "()Ldev/welsario/clientapi/renderer/block/model/BlockPart$Builder;")
			);
			// BlockPartFace.Builder
			accessibleMembers.put(
					of("dev/welsario/clientapi/renderer/block/model/BlockPartFace$Builder", "builder", "()Ldev/welsario/clientapi/renderer/block/model/BlockPartFace$Builder;"),
					of(MODEL, "blockFaceBuilder", "()Ldev/welsario/clientapi/renderer/block/model/BlockPartFace$Builder;")
			);
			// BlockPartRotation.Builder
			accessibleMembers.put(
					of("dev/welsario/clientapi/renderer/block/model/BlockPartRotation$Builder", "builder", "()Ldev/welsario/clientapi/renderer/block/model/BlockPartRotation$Builder;"),
					of(MODEL, "blockPartRotationBuilder", "()Ldev/welsario/clientapi/renderer/block/model/BlockPartRotation$Builder;")
			);
			// ItemOverride.Builder
			accessibleMembers.put(
					of("dev/welsario/clientapi/renderer/block/model/ItemOverride$Builder", "builder", "()Ldev/welsario/clientapi/renderer/block/model/ItemOverride$Builder;"),
					of(MODEL, "itemOverrideBuilder", "()Ldev/welsario/clientapi/renderer/block/model/ItemOverride$Builder;")
			);
			// ItemTransformVec3f.Builder
			accessibleMembers.put(
					of("dev/welsario/clientapi/renderer/block/model/ItemTransformVec3f$Builder", "builder", "()Ldev/welsario/clientapi/renderer/block/model/ItemTransformVec3f$Builder;"),
					of(MODEL, "itemTransformVec3fBuilder", "()Ldev/welsario/clientapi/renderer/block/model/ItemTransformVec3f$Builder;")
			);
			// ModelBlock.Builder
			accessibleMembers.put(
					of("dev/welsario/clientapi/renderer/block/model/ModelBlock$Builder", "builder", "()Ldev/welsario/clientapi/renderer/block/model/ModelBlock$Builder;"),
					of(MODEL, "modelBlockBuilder", "()Ldev/welsario/clientapi/renderer/block/model/ModelBlock$Builder;")
			);
			// ModelBlockDefinition.Builder
			accessibleMembers.put(
					of("dev/welsario/clientapi/renderer/block/model/ModelBlockDefinition$Builder", "builder", "()Ldev/welsario/clientapi/renderer/block/model/ModelBlockDefinition$Builder;"),
					of(MODEL, "modelBlockDefinitionBuilder", "()Ldev/welsario/clientapi/renderer/block/model/ModelBlockDefinition$Builder;")
			);
			// Variant.Builder
			accessibleMembers.put(
					of("dev/welsario/clientapi/renderer/block/model/Variant$Builder", "builder", "()Ldev/welsario/clientapi/renderer/block/model/Variant$Builder;"),
					of(MODEL, "variantBuilder", "()Ldev/welsario/clientapi/renderer/block/model/Variant$Builder;")
			);
			// ModelResourceLocation #1
			accessibleMembers.put(
					of("dev/welsario/clientapi/renderer/block/model/ModelResourceLocation", "of", "(Ljava/lang/String;)Ldev/welsario/clientapi/renderer/block/model/ModelResourceLocation;"),
					of(MODEL, "modelResourceLocation", "(Ljava/lang/String;)Ldev/welsario/clientapi/renderer/block/model/ModelResourceLocation;")
			);
			// ModelResourceLocation #2
			accessibleMembers.put(
					of("dev/welsario/clientapi/renderer/block/model/ModelResourceLocation", "of", "(Ljava/lang/String;Ljava/lang/String;)Ldev/welsario/clientapi/renderer/block/model/ModelResourceLocation;"),
					of(MODEL, "modelResourceLocation", "(Ljava/lang/String;Ljava/lang/String;)Ldev/welsario/clientapi/renderer/block/model/ModelResourceLocation;")
			);
			// ModelResourceLocation #3
			accessibleMembers.put(
					of("dev/welsario/clientapi/renderer/block/model/ModelResourceLocation", "of", "(Ldev/welsario/clientapi/resource/ResourceLocation;Ljava/lang/String;)Ldev/welsario/clientapi/renderer/block/model/ModelResourceLocation;"),
					of(MODEL, "modelResourceLocation", "(Ldev/welsario/clientapi/resource/ResourceLocation;Ljava/lang/String;)Ldev/welsario/clientapi/renderer/block/model/ModelResourceLocation;")
			);
		} catch (Throwable t) {
			// Hand the failure to the installed error handler, then rethrow it unchanged
			Object handler = ErrorHooks.handler;
			// A null handler is simply skipped, and the throwable is still rethrown. If accept
			// throws, its exception propagates in place of t.
			if (handler != null) {
				((Consumer<Throwable>) handler).accept(t);
			}
			// The call never completes normally. Writing it as throw only tells the compiler that
			// this catch block cannot fall through to the end of init.
			throw rethrow(t);
		}
	}

	private ModelInit() {
		// Throwing also stops reflective construction, so the class is only ever used through its
		// static init.
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Generic erasure makes this cast a no-op at runtime, so the caught throwable, including a
		// checked one, is thrown as is without being wrapped.
		throw (T) thrown;
	}

}
