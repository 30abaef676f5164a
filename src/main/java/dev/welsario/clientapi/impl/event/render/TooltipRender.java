/*
 * Cancellable tooltip event reusing one private instance: setup stores the lines and position and
 * clears cancellation so an earlier cancel does not carry over, after which handlers may move it.
 */
package dev.welsario.clientapi.impl.event.render;

import dev.welsario.clientapi.impl.event.BaseCancellable;

import java.util.List;

public class TooltipRender extends BaseCancellable implements dev.welsario.clientapi.event.render.TooltipRender {
	private static final TooltipRender INSTANCE = new TooltipRender();

	protected List<String> content;
	protected int x;
	protected int y;

	protected TooltipRender() {
	}

	@Override
	public List<String> getContent() {
		return content;
	}

	@Override
	public int getX() {
		return x;
	}

	@Override
	public int getY() {
		return y;
	}

	@Override
	public void setX(int x) {
		this.x = x;
	}

	@Override
	public void setY(int y) {
		this.y = y;
	}

	@Override
	public void setPos(int x, int y) {
		this.x = x;
		this.y = y;
	}

	/**
	 * Each call overwrites the shared instance, so a reference kept from an earlier call sees the
	 * new values; the list is stored as passed.
	 */
	public static TooltipRender setup(List<String> content, int x, int y) {
		TooltipRender render = INSTANCE;
		render.content = content;
		render.x = x;
		render.y = y;
		render.setCancelled(false);
		return render;
	}
}
