/*
 * Maps the listed GLAllocation methods for display lists, direct byte, int and float buffers and
 * buffer freeing to the method with the same name and descriptor on GLAllocationReroute. Only the
 * owner of a rerouted call changes, and failures are reported to ExceptionHandler's handler and
 * rethrown.
 */
package dev.welsario.clientapi.loader.reroute_populators;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.loader.AccessibleMember;
import dev.welsario.clientapi.reroute.GLAllocationReroute;

import java.util.Map;
import java.util.function.Consumer;

import unnamed.ExceptionHandler;

import static dev.welsario.clientapi.loader.AccessibleMember.of;

public final class GlAllocInit {
	public static void init(Map<AccessibleMember, AccessibleMember> map) {
		try {
			String ALLOC = ClientUtil.internalName(GLAllocationReroute.class);
			map.put(of("dev/welsario/clientapi/opengl/GLAllocation", "generateDisplayLists", "(I)I"),
					of(ALLOC, "generateDisplayLists", "(I)I"));
			// deleteDisplayLists has two overloads, (II)V taking two ints and (I)V taking one.
			// Each descriptor is its own key and maps to the matching overload.
			map.put(of("dev/welsario/clientapi/opengl/GLAllocation", "deleteDisplayLists", "(II)V"),
					of(ALLOC, "deleteDisplayLists", "(II)V"));
			map.put(of("dev/welsario/clientapi/opengl/GLAllocation", "deleteDisplayLists", "(I)V"),
					of(ALLOC, "deleteDisplayLists", "(I)V"));
			map.put(of("dev/welsario/clientapi/opengl/GLAllocation", "createDirectByteBuffer", "(I)Ljava/nio/ByteBuffer;"),
					of(ALLOC, "createDirectByteBuffer", "(I)Ljava/nio/ByteBuffer;"));
			map.put(of("dev/welsario/clientapi/opengl/GLAllocation", "createDirectIntBuffer", "(I)Ljava/nio/IntBuffer;"),
					of(ALLOC, "createDirectIntBuffer", "(I)Ljava/nio/IntBuffer;"));
			map.put(of("dev/welsario/clientapi/opengl/GLAllocation", "createDirectFloatBuffer", "(I)Ljava/nio/FloatBuffer;"),
					of(ALLOC, "createDirectFloatBuffer", "(I)Ljava/nio/FloatBuffer;"));
			// freeBuffer is declared on java.nio.Buffer, so calls that pass any of the buffers
			// created above compile to this one descriptor and need only this entry.
			map.put(of("dev/welsario/clientapi/opengl/GLAllocation", "freeBuffer", "(Ljava/nio/Buffer;)V"),
					of(ALLOC, "freeBuffer", "(Ljava/nio/Buffer;)V"));
		} catch (Throwable e) {
			// report the failure to the global handler, if one is installed, then rethrow
			Object handler = ExceptionHandler.handler;
			if (handler != null) {
				((Consumer<Throwable>) handler).accept(e);
			}
			throw e;
		}
	}

	private GlAllocInit() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
