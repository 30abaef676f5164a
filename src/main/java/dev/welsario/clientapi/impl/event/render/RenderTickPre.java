/*
 * Fieldless event shared as a single instance; its type is its only content.
 */
package dev.welsario.clientapi.impl.event.render;

public final class RenderTickPre implements dev.welsario.clientapi.event.render.RenderTickPre {
	public static final RenderTickPre INSTANCE = new RenderTickPre();

	private RenderTickPre() {
	}
}
