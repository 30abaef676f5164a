/*
 * Exposes the GLAllocation helpers for display lists and direct NIO buffers as static methods that
 * each delegate to one underlying call. Arguments and results pass through unchanged. Any
 * throwable is passed to the installed handler before it is rethrown as is. No state is kept here,
 * so calls can come in any order the underlying methods allow.
 */
package dev.welsario.clientapi.reroute;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.function.Consumer;

import net.minecraft.client.renderer.GLAllocation;

import unnamed.ExceptionHandlers;

public final class GLAllocationReroute {

	public static int generateDisplayLists(int range) {
		try {
			return GLAllocation.generateDisplayLists(range);
		} catch (Throwable t) {
			report(t);
			// rethrow does not return; throwing its result only tells the compiler the method ends
			// here, so no dummy return value is needed.
			throw rethrow(t);
		}
	}

	public static void deleteDisplayLists(int list, int range) {
		try {
			GLAllocation.deleteDisplayLists(list, range);
		} catch (Throwable t) {
			report(t);
			throw rethrow(t);
		}
	}

	/**
	 * This overload takes no range and leaves that to the one-argument GLAllocation method.
	 */
	public static void deleteDisplayLists(int list) {
		try {
			GLAllocation.deleteDisplayLists(list);
		} catch (Throwable t) {
			report(t);
			throw rethrow(t);
		}
	}

	public static ByteBuffer createDirectByteBuffer(int cap) {
		try {
			return GLAllocation.createDirectByteBuffer(cap);
		} catch (Throwable t) {
			report(t);
			throw rethrow(t);
		}
	}

	public static IntBuffer createDirectIntBuffer(int cap) {
		try {
			return GLAllocation.createDirectIntBuffer(cap);
		} catch (Throwable t) {
			report(t);
			throw rethrow(t);
		}
	}

	public static FloatBuffer createDirectFloatBuffer(int cap) {
		try {
			return GLAllocation.createDirectFloatBuffer(cap);
		} catch (Throwable t) {
			report(t);
			throw rethrow(t);
		}
	}

	/**
	 * Takes the base Buffer type, so a buffer from any of the three create methods above can be
	 * passed.
	 */
	public static void freeBuffer(Buffer buffer) {
		try {
			GLAllocation.freeBuffer(buffer);
		} catch (Throwable t) {
			report(t);
			throw rethrow(t);
		}
	}

	/**
	 * Always throws, so the class is used only through its static methods.
	 */
	private GLAllocationReroute() {throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");}

	// Passes the throwable to the installed exception handler, if any
	@SuppressWarnings("unchecked")
	private static void report(Throwable t) {
		Object handler = ExceptionHandlers.handler;
		// With no handler the throwable is only rethrown; a handler that itself throws replaces
		// the original throwable with its own.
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
