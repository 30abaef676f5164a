/*
 * Static pass-throughs to the game's RenderHelper lighting and color-buffer calls; each method
 * delegates directly and returns whatever the delegate returns, adding no checks or state of its
 * own.
 */
package dev.welsario.clientapi.reroute;

import java.nio.FloatBuffer;

import net.minecraft.client.renderer.RenderHelper;

public final class RenderHelperReroute {

	public static void disableStandardItemLighting() {
		RenderHelper.disableStandardItemLighting();
	}

	public static void enableStandardItemLighting() {
		RenderHelper.enableStandardItemLighting();
	}

	public static FloatBuffer setColorBuffer(float r, float g, float b, float a) {
		return RenderHelper.setColorBuffer(r, g, b, a);
	}

	public static void enableGUIStandardItemLighting() {
		RenderHelper.enableGUIStandardItemLighting();
	}

	private RenderHelperReroute() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
