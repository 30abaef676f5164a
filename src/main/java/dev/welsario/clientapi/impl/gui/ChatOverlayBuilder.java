/*
 * Gathers chat overlay settings and builds a ModGuiNewChat from them. The numeric settings start
 * at -1 and scale at NaN, and build passes whatever values are present straight to the
 * constructor, so unset ones arrive with those starting values. The Minecraft instance is
 * unwrapped first when it is a proxy, and each build call creates a new overlay.
 */
package dev.welsario.clientapi.impl.gui;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.game.Minecraft;
import dev.welsario.clientapi.gui.ChatOverlay;
import dev.welsario.clientapi.proxy.ProxyingMinecraft;

/**
 * Default implementation of {@link ChatOverlay.Builder}.
 */
public final class ChatOverlayBuilder implements ChatOverlay.Builder {
	private Minecraft mc;
	private int width = -1;
	private int focusedHeight = -1;
	private int unfocusedHeight = -1;
	private float scale = Float.NaN;
	private int historyLimit = -1;

	@Override
	public ChatOverlay.Builder minecraft(Minecraft mc) {
		this.mc = mc;
		return this;
	}

	@Override
	public ChatOverlay.Builder width(int width) {
		this.width = width;
		return this;
	}

	@Override
	public ChatOverlay.Builder focusedHeight(int focusedHeight) {
		this.focusedHeight = focusedHeight;
		return this;
	}

	@Override
	public ChatOverlay.Builder unfocusedHeight(int unfocusedHeight) {
		this.unfocusedHeight = unfocusedHeight;
		return this;
	}

	@Override
	public ChatOverlay.Builder scale(float scale) {
		this.scale = scale;
		return this;
	}

	@Override
	public ChatOverlay.Builder historyLimit(int historyLimit) {
		this.historyLimit = historyLimit;
		return this;
	}

	@Override
	public ChatOverlay build() {
		return ClientUtil.cast(new ModGuiNewChat(ClientUtil.cast(unwrap(mc)), width, focusedHeight, unfocusedHeight, scale, historyLimit));
	}

	/**
	 * Returns the wrapped instance for a ProxyingMinecraft; any other value, null included, comes
	 * back unchanged.
	 */
	private static Minecraft unwrap(Minecraft mc) {
		if (mc instanceof ProxyingMinecraft) {
			return ((ProxyingMinecraft) mc).unwrap();
		}
		return mc;
	}
}
