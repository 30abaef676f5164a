/*
 * Collects label settings through chained setters, each returning this same builder, and turns
 * them into a ModGuiLabel in build. Nothing is checked before build, which copies every stored
 * setting onto a new label. One builder can therefore produce several labels, and setter calls
 * made later affect only labels built afterwards. Both draw handlers start as the
 * ModGuiScreen.DEFAULT sentinel, which ModGuiLabel treats as "use the vanilla GuiLabel drawing".
 */
package dev.welsario.clientapi.impl.gui;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.gui.Label;
import dev.welsario.clientapi.gui.LabelBackgroundDrawHandler;
import dev.welsario.clientapi.gui.LabelDrawHandler;
import dev.welsario.clientapi.util.UIHandler;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class LabelBuilder implements Label.Builder {
	private int id, x, y, w, h;
	private int border;
	/**
	 * Stays null until one of the content setters is called; build hands it to addAll, so building
	 * without content throws NullPointerException.
	 */
	private List<String> content;
	private boolean centered;
	private boolean visible = true;
	private boolean bgEnabled = true;
	/**
	 * All colors start at -1 except textColor, which starts at 0; build copies them onto the label
	 * unchanged.
	 */
	private int textColor, backColor = -1, ulColor = -1, brColor = -1;
	private UIHandler backgroundDrawHandler = ModGuiScreen.DEFAULT;
	private UIHandler drawHandler = ModGuiScreen.DEFAULT;

	@Override
	public Label.Builder id(int id) {
		this.id = id;
		return this;
	}

	@Override
	public Label.Builder x(int x) {
		this.x = x;
		return this;
	}

	@Override
	public Label.Builder y(int y) {
		this.y = y;
		return this;
	}

	@Override
	public Label.Builder pos(int x, int y) {
		this.x = x;
		this.y = y;
		return this;
	}

	@Override
	public Label.Builder width(int width) {
		w = width;
		return this;
	}

	@Override
	public Label.Builder height(int height) {
		h = height;
		return this;
	}

	@Override
	public Label.Builder dimension(int width, int height) {
		w = width;
		h = height;
		return this;
	}

	@Override
	public Label.Builder content(List<String> content) {
		this.content = content;
		return this;
	}

	@Override
	public Label.Builder content(String... content) {
		// An empty varargs call stores an empty list; otherwise Arrays.asList is a view over the
		// caller's array until build copies the elements out.
		this.content = content.length == 0 ? Collections.emptyList() : Arrays.asList(content);
		return this;
	}

	@Override
	public Label.Builder centered(boolean centered) {
		this.centered = centered;
		return this;
	}

	@Override
	public Label.Builder visible(boolean visible) {
		this.visible = visible;
		return this;
	}

	@Override
	public Label.Builder backgroundEnabled(boolean enabled) {
		bgEnabled = enabled;
		return this;
	}

	@Override
	public Label.Builder backgroundColor(int color) {
		backColor = color;
		return this;
	}

	@Override
	public Label.Builder textColor(int color) {
		textColor = color;
		return this;
	}

	@Override
	public Label.Builder ulColor(int color) {
		ulColor = color;
		return this;
	}

	@Override
	public Label.Builder brColor(int color) {
		brColor = color;
		return this;
	}

	@Override
	public Label.Builder border(int border) {
		this.border = border;
		return this;
	}

	@Override
	public Label.Builder draw(LabelDrawHandler drawHandler) {
		// Passing null here, unlike keeping the DEFAULT sentinel, makes ModGuiLabel skip this
		// drawing step entirely; the same holds for drawBackground.
		this.drawHandler = drawHandler;
		return this;
	}

	@Override
	public Label.Builder drawBackground(LabelBackgroundDrawHandler backgroundDrawHandler) {
		this.backgroundDrawHandler = backgroundDrawHandler;
		return this;
	}

	@Override
	public Label build() {
		ModGuiLabel label = new ModGuiLabel(id, x, y, w, h, textColor, backgroundDrawHandler, drawHandler);
		label.visible = visible;
		label.backColor = backColor;
		label.brColor = brColor;
		label.ulColor = ulColor;
		label.labelBgEnabled = bgEnabled;
		// Elements are copied into the label's own list, so changing the content list after build
		// leaves this label unaffected.
		label.labels.addAll(content);
		label.centered = centered;
		label.border = border;
		return ClientUtil.cast(label);
	}
}
