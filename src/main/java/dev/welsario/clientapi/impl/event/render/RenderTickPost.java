/*
 * Fieldless event shared as a single instance; its type is its only content.
 */
package dev.welsario.clientapi.impl.event.render;

public final class RenderTickPost implements dev.welsario.clientapi.event.render.RenderTickPost {
	public static final RenderTickPost INSTANCE = new RenderTickPost();

	private RenderTickPost() {
	}
}
