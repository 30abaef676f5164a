/*
 * Maps three Intrinsics methods to the same name and descriptor on IntrinsicsReroute, changing
 * only the owner: one builds a String from a char array, one returns a String's chars and one
 * returns sun.misc.Unsafe. Failures reach ExceptionHandler's handler and are rethrown.
 */
package dev.welsario.clientapi.loader.reroute_populators;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.loader.AccessibleMember;
import dev.welsario.clientapi.reroute.IntrinsicsReroute;

import java.util.Map;
import java.util.function.Consumer;

import unnamed.ExceptionHandler;

import static dev.welsario.clientapi.loader.AccessibleMember.of;

public final class IntrisicsInit {
	public static void init(Map<AccessibleMember, AccessibleMember> map) {
		try {
			String INTRINSICS = ClientUtil.internalName(IntrinsicsReroute.class);
			map.put(of("dev/welsario/clientapi/jvm/Intrinsics", "newStringUnsafe", "([C)Ljava/lang/String;"),
					of(INTRINSICS, "newStringUnsafe", "([C)Ljava/lang/String;"));
			map.put(of("dev/welsario/clientapi/jvm/Intrinsics", "getChars", "(Ljava/lang/String;)[C"),
					of(INTRINSICS, "getChars", "(Ljava/lang/String;)[C"));
			// The descriptor ()Lsun/misc/Unsafe; takes no arguments, so only a no-argument
			// getUnsafe call matches this key.
			map.put(of("dev/welsario/clientapi/jvm/Intrinsics", "getUnsafe", "()Lsun/misc/Unsafe;"),
					of(INTRINSICS, "getUnsafe", "()Lsun/misc/Unsafe;"));
		} catch (Throwable e) {
			// report the failure to the global handler, if one is installed, then rethrow
			Object handler = ExceptionHandler.handler;
			if (handler != null) {
				((Consumer<Throwable>) handler).accept(e);
			}
			throw e;
		}
	}

	private IntrisicsInit() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

}
