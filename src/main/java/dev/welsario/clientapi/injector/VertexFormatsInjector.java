/*
 * Fills the client API DefaultVertexFormats class's public static fields with eleven of the game's
 * vertex format constants, by position in its getFields array, inside one "Vertex formats
 * injection" MCUtil measurement.
 */
package dev.welsario.clientapi.injector;

import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.cristalix.MCUtil;

public final class VertexFormatsInjector {
	public static void inject() {
		MCUtil.measureBegin("Vertex formats injection");
		// Slot numbers are positions in this class's getFields array, not names, so any public
		// field added or moved here shifts which format each field receives.
		StaticClassInjector.forClass(dev.welsario.clientapi.render.DefaultVertexFormats.class)
				.inject(0, DefaultVertexFormats.BLOCK)
				.inject(1, DefaultVertexFormats.ITEM)
				.inject(2, DefaultVertexFormats.PARTICLE_POSITION_TEX_COLOR_LMAP)
				.inject(3, DefaultVertexFormats.POSITION)
				.inject(4, DefaultVertexFormats.POSITION_COLOR)
				.inject(5, DefaultVertexFormats.POSITION_TEX)
				.inject(6, DefaultVertexFormats.POSITION_NORMAL)
				.inject(7, DefaultVertexFormats.POSITION_TEX_COLOR)
				.inject(8, DefaultVertexFormats.POSITION_TEX_NORMAL)
				.inject(9, DefaultVertexFormats.POSITION_TEX_LMAP_COLOR)
				.inject(10, DefaultVertexFormats.POSITION_TEX_COLOR_NORMAL);
		MCUtil.measureEnd();
	}

	private VertexFormatsInjector() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
