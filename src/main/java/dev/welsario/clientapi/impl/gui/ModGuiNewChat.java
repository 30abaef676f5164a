/*
 * Lets each chat dimension, the chat scale and the history limit be pinned to a fixed value while
 * keeping the inherited behaviour as a fallback. The integer fields use -1 to mean "ask
 * GuiNewChat", and scale uses NaN. The constructor seeds the fields and the setters overwrite
 * them. The getters read the fields on every call, so a setter takes effect on the next layout
 * query.
 */
package dev.welsario.clientapi.impl.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiNewChat;

final class ModGuiNewChat extends GuiNewChat {
	private int width;
	private int focusedHeight;
	private int unfocusedHeight;
	/**
	 * NaN marks "use default" here; NaN never equals itself, so Float.isNaN is the only test that
	 * detects it.
	 */
	private float scale;
	private int historyLimit;

	ModGuiNewChat(Minecraft mc, int width, int focusedHeight, int unfocusedHeight, float scale, int historyLimit) {
		super(mc);
		this.width = width;
		this.focusedHeight = focusedHeight;
		this.unfocusedHeight = unfocusedHeight;
		this.scale = scale;
		this.historyLimit = historyLimit;
	}

	@Override
	public int getChatWidth() {
		return width == -1 ? super.getChatWidth() : width;
	}

	@Override
	public int getChatHeight() {
		// Open and closed chat are sized separately: with focusedHeight 180 and unfocusedHeight
		// -1, open chat reports 180 and closed chat reports the superclass height.
		if (getChatOpen()) {
			return focusedHeight == -1 ? super.getChatHeight() : focusedHeight;
		}
		return unfocusedHeight == -1 ? super.getChatHeight() : unfocusedHeight;
	}

	@Override
	public float getChatScale() {
		return Float.isNaN(scale) ? super.getChatScale() : scale;
	}

	@Override
	protected int getChatHistoryLimit() {
		return historyLimit == -1 ? super.getChatHistoryLimit() : historyLimit;
	}

	@Override
	public void setWidth(int width) {
		this.width = width;
	}

	@Override
	public void setFocusedHeight(int focusedHeight) {
		this.focusedHeight = focusedHeight;
	}

	@Override
	public void setUnfocusedHeight(int unfocusedHeight) {
		this.unfocusedHeight = unfocusedHeight;
	}

	@Override
	public void setScale(float scale) {
		this.scale = scale;
	}

	@Override
	public void setHistoryLimit(int historyLimit) {
		this.historyLimit = historyLimit;
	}
}
