/*
 * Routes getResource and getResourceAsStream on both Class and ClassLoader to ClassReroute. Each
 * target carries INVOKESTATIC and a descriptor with the receiver type prepended, so an instance
 * call becomes a static call that takes the old receiver as its first argument.
 */
package dev.welsario.clientapi.loader.reroute_populators;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.loader.AccessibleMember;
import dev.welsario.clientapi.reroute.ClassReroute;

import java.util.Map;
import java.util.function.Consumer;

import org.objectweb.asm.Opcodes;

import unnamed.ExceptionHandler;

import static dev.welsario.clientapi.loader.AccessibleMember.of;

public final class ClassInit {
	public static void init(Map<AccessibleMember, AccessibleMember> map) {
		try {
			String CLASS = ClientUtil.internalName(ClassReroute.class);
			// For example, Class.getResource with (Ljava/lang/String;)Ljava/net/URL; becomes
			// getResource with (Ljava/lang/Class;Ljava/lang/String;)Ljava/net/URL;, and the
			// receiving Class is passed first.
			map.put(of("java/lang/Class", "getResource", "(Ljava/lang/String;)Ljava/net/URL;"),
					of(Opcodes.INVOKESTATIC, CLASS, "getResource", "(Ljava/lang/Class;Ljava/lang/String;)Ljava/net/URL;"));
			map.put(of("java/lang/Class", "getResourceAsStream", "(Ljava/lang/String;)Ljava/io/InputStream;"),
					of(Opcodes.INVOKESTATIC, CLASS, "getResourceAsStream", "(Ljava/lang/Class;Ljava/lang/String;)Ljava/io/InputStream;"));
			// The ClassLoader keys reuse the same target names. Only the first parameter type,
			// ClassLoader rather than Class, separates these target overloads.
			map.put(of("java/lang/ClassLoader", "getResource", "(Ljava/lang/String;)Ljava/net/URL;"),
					of(Opcodes.INVOKESTATIC, CLASS, "getResource", "(Ljava/lang/ClassLoader;Ljava/lang/String;)Ljava/net/URL;"));
			map.put(of("java/lang/ClassLoader", "getResourceAsStream", "(Ljava/lang/String;)Ljava/io/InputStream;"),
					of(Opcodes.INVOKESTATIC, CLASS, "getResourceAsStream", "(Ljava/lang/ClassLoader;Ljava/lang/String;)Ljava/io/InputStream;"));
		} catch (Throwable e) {
			// report the failure to the global handler, if one is installed, then rethrow
			Object handler = ExceptionHandler.handler;
			if (handler != null) {
				((Consumer<Throwable>) handler).accept(e);
			}
			throw e;
		}
	}

	private ClassInit() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
