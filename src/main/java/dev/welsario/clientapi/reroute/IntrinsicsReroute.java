/*
 * Gives access to JDK internals: building a String from a char array through JavaLangAccess,
 * reading a String's characters, and handing out the Unsafe instance. The static initializer
 * fetches Unsafe from UnsafeUtil and the offset of String's value field once. If it fails, the
 * class cannot initialize and each later use fails with NoClassDefFoundError.
 */
package dev.welsario.clientapi.reroute;

import dev.welsario.feder.UnsafeUtil;
import dev.welsario.feder.internal.JavaLangAccess;

import java.lang.reflect.Field;
import java.util.function.Consumer;

import sun.misc.Unsafe;

import unnamed.ExceptionHandlers;

public final class IntrinsicsReroute {
	/**
	 * Both finals are assigned once in the static initializer, which otherwise throws.
	 */
	private static final Unsafe UNSAFE;
	private static final long OFFSET;

	public static String newStringUnsafe(char[] value) {
		try {
			return JavaLangAccess.INSTANCE.newStringUnsafe(value);
		} catch (Throwable t) {
			report(t);
			throw rethrow(t);
		}
	}

	public static char[] getChars(String string) {
		try {
			// The String's characters: on JDK 17 its value field holds bytes, so a copy is made.
			return string.toCharArray();
		} catch (Throwable t) {
			report(t);
			throw rethrow(t);
		}
	}

	public static Unsafe getUnsafe() {
		try {
			// Returns the instance cached at class initialization, so every call gets the same
			// object.
			return UNSAFE;
		} catch (Throwable t) {
			report(t);
			throw rethrow(t);
		}
	}

	private IntrinsicsReroute() {throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");}

	static {
		try {
			Unsafe unsafe = UnsafeUtil.unsafe();
			UNSAFE = unsafe;
			Field value;
			try {
				// getDeclaredField also sees private fields, so this finds String's own value
				// field; only its offset is kept, not the Field object.
				value = String.class.getDeclaredField("value");
			} catch (NoSuchFieldException e) {
				report(e);
				// Wrapping in ExceptionInInitializerError keeps the missing field as the cause.
				throw new ExceptionInInitializerError(e);
			}
			OFFSET = unsafe.objectFieldOffset(value);
		} catch (Throwable t) {
			report(t);
			// An Error escapes as is; the JVM wraps any other throwable leaving a static
			// initializer in ExceptionInInitializerError.
			throw rethrow(t);
		}
	}

	// Passes the throwable to the installed exception handler, if any
	@SuppressWarnings("unchecked")
	private static void report(Throwable t) {
		Object handler = ExceptionHandlers.handler;
		if (handler != null) {
			((Consumer<Throwable>) handler).accept(t);
		}
	}

	// Throws the given throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
