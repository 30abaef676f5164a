/*
 * Fills a caller-supplied map so that each listed API member, keyed by slash-separated owner,
 * method name and JVM descriptor, points at a member on MathReroute with the same descriptor. The
 * MathHelper entries keep their method names. The value-type factories are renamed: each of method
 * maps to a target named after its type, e.g. AxisAlignedBB.of with six doubles maps to
 * axisAlignedBB with descriptor (DDDDDD). init only adds entries and never reads or clears the
 * map. Any throwable raised while building entries goes to ErrorHooks.handler when one is set,
 * then propagates to the caller, possibly leaving the map partly filled.
 */
package dev.welsario.clientapi.loader.reroute_populators;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.loader.AccessibleMember;
import dev.welsario.clientapi.reroute.MathReroute;

import java.util.Map;
import java.util.function.Consumer;

import unnamed.ErrorHooks;

import static dev.welsario.clientapi.loader.AccessibleMember.of;

public final class MathInit {

	/**
	 * The suppressed warning comes from the catch block, which casts ErrorHooks.handler, held as a
	 * plain Object, to Consumer<Throwable>.
	 */
	@SuppressWarnings("unchecked")
	public static void init(Map<AccessibleMember, AccessibleMember> accessibleMembers) {
		try {
			// Computed once and reused as the owner of every target below. Because each target
			// repeats the key's descriptor, only the owner, and for the factories the name,
			// differs between key and value.
			String MATH = ClientUtil.internalName(MathReroute.class);
			// MathHelper
			accessibleMembers.put(
					AccessibleMember.of("dev/welsario/clientapi/math/MathHelper", "sin", "(F)F"),
					of(MATH, "sin", "(F)F")
			);
			accessibleMembers.put(
					of("dev/welsario/clientapi/math/MathHelper", "cos", "(F)F"),
					of(MATH, "cos", "(F)F")
			);
			accessibleMembers.put(
					of("dev/welsario/clientapi/math/MathHelper", "asin", "(F)F"),
					of(MATH, "asin", "(F)F")
			);
			accessibleMembers.put(
					of("dev/welsario/clientapi/math/MathHelper", "acos", "(F)F"),
					of(MATH, "acos", "(F)F")
			);
			accessibleMembers.put(
					of("dev/welsario/clientapi/math/MathHelper", "floor", "(F)I"),
					of(MATH, "floor", "(F)I")
			);
			accessibleMembers.put(
					of("dev/welsario/clientapi/math/MathHelper", "floor", "(D)I"),
					of(MATH, "floor", "(D)I")
			);
			accessibleMembers.put(
					of("dev/welsario/clientapi/math/MathHelper", "clamp", "(III)I"),
					of(MATH, "clamp", "(III)I")
			);
			accessibleMembers.put(
					of("dev/welsario/clientapi/math/MathHelper", "clamp", "(FFF)F"),
					of(MATH, "clamp", "(FFF)F")
			);
			accessibleMembers.put(
					of("dev/welsario/clientapi/math/MathHelper", "clamp", "(DDD)D"),
					of(MATH, "clamp", "(DDD)D")
			);
			accessibleMembers.put(
					of("dev/welsario/clientapi/math/MathHelper", "wrapDegrees", "(F)F"),
					of(MATH, "wrapDegrees", "(F)F")
			);
			// wrapDegrees is mapped once for each of its float, double and int overloads, and each
			// target keeps the matching descriptor.
			accessibleMembers.put(
					of("dev/welsario/clientapi/math/MathHelper", "wrapDegrees", "(D)D"),
					of(MATH, "wrapDegrees", "(D)D")
			);
			accessibleMembers.put(
					of("dev/welsario/clientapi/math/MathHelper", "wrapDegrees", "(I)I"),
					of(MATH, "wrapDegrees", "(I)I")
			);
			accessibleMembers.put(
					of("dev/welsario/clientapi/math/MathHelper", "smallestEncompassingPowerOfTwo", "(I)I"),
					of(MATH, "smallestEncompassingPowerOfTwo", "(I)I")
			);
			accessibleMembers.put(
					of("dev/welsario/clientapi/math/MathHelper", "isPowerOfTwo", "(I)Z"),
					of(MATH, "isPowerOfTwo", "(I)Z")
			);
			accessibleMembers.put(
					of("dev/welsario/clientapi/math/MathHelper", "log2DeBruijn", "(I)I"),
					of(MATH, "log2DeBruijn", "(I)I")
			);
			accessibleMembers.put(
					of("dev/welsario/clientapi/math/MathHelper", "log2", "(I)I"),
					of(MATH, "log2", "(I)I")
			);
			accessibleMembers.put(
					of("dev/welsario/clientapi/math/MathHelper", "atan2", "(DD)D"),
					of(MATH, "atan2", "(DD)D")
			);
			accessibleMembers.put(
					of("dev/welsario/clientapi/math/MathHelper", "atan2", "(DD)D"),
					of(MATH, "atan2", "(DD)D")
			);
			accessibleMembers.put(
					of("dev/welsario/clientapi/math/MathHelper", "fastInvSqrt", "(D)D"),
					of(MATH, "fastInvSqrt", "(D)D")
			);
			// AxisAlignedBB
			accessibleMembers.put(
					of("dev/welsario/clientapi/math/AxisAlignedBB", "of", "(DDDDDD)Ldev/welsario/clientapi/math/AxisAlignedBB;"),
					of(MATH, "axisAlignedBB", "(DDDDDD)Ldev/welsario/clientapi/math/AxisAlignedBB;")
			);
			// BlockPos
			accessibleMembers.put(
					of("dev/welsario/clientapi/math/BlockPos", "of", "(III)Ldev/welsario/clientapi/math/BlockPos;"),
					of(MATH, "blockPos", "(III)Ldev/welsario/clientapi/math/BlockPos;")
			);
			// Vec3i
			accessibleMembers.put(
					of("dev/xdark/clientapi/math/Vec3i", "of", "(III)Ldev/welsario/clientapi/math/Vec3i;"),
					of(MATH, "vec3i", "(III)Ldev/welsario/clientapi/math/Vec3i;")
			);
			// Vec3d
			accessibleMembers.put(
					of("dev/xdark/clientapi/math/Vec3d", "of", "(DDD)Ldev/welsario/clientapi/math/Vec3d;"),
					of(MATH, "vec3d", "(DDD)Ldev/welsario/clientapi/math/Vec3d;")
			);
			// Rotations
			accessibleMembers.put(
					of("dev/welsario/clientapi/math/Rotations", "of", "(FFF)Ldev/welsario/clientapi/math/Rotations;"),
					of(MATH, "rotations", "(FFF)Ldev/welsario/clientapi/math/Rotations;")
			);
		} catch (Throwable t) {
			// Hand the failure to the installed error handler, then rethrow it unchanged
			Object handler = ErrorHooks.handler;
			// The handler is optional: when it is null, the throwable still propagates. If the
			// handler itself throws, that exception leaves instead, and the rethrow below is not
			// reached.
			if (handler != null) {
				((Consumer<Throwable>) handler).accept(t);
			}
			// rethrow never returns. Its RuntimeException return type only lets this line be
			// written as a throw statement, so the compiler sees the catch block end here.
			throw rethrow(t);
		}
	}

	private MathInit() {
		// Throwing here, rather than only hiding the constructor, also defeats instantiation
		// attempted through reflection.
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased at runtime, so the original throwable leaves
		// unchanged whether it is checked or not. At the call site T is inferred as an unchecked
		// type, which is why init needs no throws clause.
		throw (T) thrown;
	}

}
