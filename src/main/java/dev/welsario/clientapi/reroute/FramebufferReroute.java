/*
 * Creates a framebuffer for API callers from a width, a height, a depth flag and a Tessellator. It
 * constructs the underlying Framebuffer and returns it as the API type, reporting and rethrowing
 * any failure.
 */
package dev.welsario.clientapi.reroute;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.render.Framebuffer;
import dev.welsario.clientapi.render.Tessellator;

import java.util.function.Consumer;

import unnamed.ExceptionHandlers;

public final class FramebufferReroute {

	public static Framebuffer framebuffer(int width, int height, boolean useDepth, Tessellator tessellator) {
		try {
			// The tessellator goes through ClientUtil.cast and then an explicit cast to the
			// underlying Tessellator that the constructor takes; an object not backed by that
			// class throws ClassCastException here.
			return ClientUtil.cast(new net.minecraft.client.shader.Framebuffer(width, height, useDepth, (net.minecraft.client.renderer.Tessellator) ClientUtil.cast(tessellator)));
		} catch (Throwable t) {
			report(t);
			// The same throwable object is rethrown, so render errors keep their original type.
			throw rethrow(t);
		}
	}

	private FramebufferReroute() {throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");}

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
