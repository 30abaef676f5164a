/*
 * Collects button settings through chained setters and turns them into a ModGuiButton on build.
 * Each setter only stores its argument and returns the builder, so calls may come in any order and
 * a later call for the same setting wins. build reads the fields as they stand at that moment, so
 * one builder can produce several buttons, each carrying the values set so far.
 */
package dev.welsario.clientapi.impl.gui;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.gui.Button;
import dev.welsario.clientapi.gui.ButtonDrawHandler;
import dev.welsario.clientapi.gui.ButtonForegroundHandler;
import dev.welsario.clientapi.gui.ButtonMouseDraggedHandler;
import dev.welsario.clientapi.gui.ButtonMousePressedHandler;
import dev.welsario.clientapi.gui.ButtonMouseReleasedHandler;
import dev.welsario.clientapi.gui.ButtonSoundPressHandler;
import dev.welsario.clientapi.util.BooleanToIntFunction;
import dev.welsario.clientapi.util.UIHandler;

/**
 * Default implementation of {@link Button.Builder}.
 */
public final class ButtonBuilder implements Button.Builder {
	/**
	 * Width and height default to 200 by 20 when width, height or dimension is never called, while
	 * id, x and y start at 0.
	 */
	private int id, x, y, w = 200, h = 20;
	private String text;
	private boolean visible = true;
	private boolean enabled = true;
	private BooleanToIntFunction hoverState;
	/**
	 * The draw, mouse-pressed and sound handlers start as ModGuiScreen.DEFAULT; hoverState and the
	 * foreground, dragged and released handlers stay null unless set.
	 */
	private UIHandler drawHandler = ModGuiScreen.DEFAULT;
	private ButtonForegroundHandler foregroundHandler;
	private ButtonMouseDraggedHandler mouseDraggedHandler;
	private UIHandler mousePressedHandler = ModGuiScreen.DEFAULT;
	private ButtonMouseReleasedHandler mouseReleasedHandler;
	private UIHandler soundPressHandler = ModGuiScreen.DEFAULT;

	@Override
	public Button.Builder id(int id) {
		this.id = id;
		return this;
	}

	@Override
	public Button.Builder x(int x) {
		this.x = x;
		return this;
	}

	@Override
	public Button.Builder y(int y) {
		this.y = y;
		return this;
	}

	@Override
	public Button.Builder pos(int x, int y) {
		this.x = x;
		this.y = y;
		return this;
	}

	@Override
	public Button.Builder width(int width) {
		w = width;
		return this;
	}

	@Override
	public Button.Builder height(int height) {
		h = height;
		return this;
	}

	@Override
	public Button.Builder dimension(int width, int height) {
		w = width;
		h = height;
		return this;
	}

	@Override
	public Button.Builder text(String text) {
		this.text = text;
		return this;
	}

	@Override
	public Button.Builder enabled(boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	@Override
	public Button.Builder visible(boolean visible) {
		this.visible = visible;
		return this;
	}

	@Override
	public Button.Builder hoverState(BooleanToIntFunction hoverState) {
		this.hoverState = hoverState;
		return this;
	}

	/**
	 * The value goes into a UIHandler field, which compiles only because ButtonDrawHandler is a
	 * UIHandler; passing null replaces the default rather than restoring it.
	 */
	@Override
	public Button.Builder draw(ButtonDrawHandler drawHandler) {
		this.drawHandler = drawHandler;
		return this;
	}

	@Override
	public Button.Builder mouseDragged(ButtonMouseDraggedHandler mouseDraggedHandler) {
		this.mouseDraggedHandler = mouseDraggedHandler;
		return this;
	}

	@Override
	public Button.Builder mouseReleased(ButtonMouseReleasedHandler mouseReleasedHandler) {
		this.mouseReleasedHandler = mouseReleasedHandler;
		return this;
	}

	/**
	 * As with draw and playPressSound, this replaces ModGuiScreen.DEFAULT, and null is stored as
	 * given.
	 */
	@Override
	public Button.Builder mousePressed(ButtonMousePressedHandler mousePressedHandler) {
		this.mousePressedHandler = mousePressedHandler;
		return this;
	}

	@Override
	public Button.Builder drawButtonForegroundLayer(ButtonForegroundHandler foregroundHandler) {
		this.foregroundHandler = foregroundHandler;
		return this;
	}

	@Override
	public Button.Builder playPressSound(ButtonSoundPressHandler soundPressHandler) {
		this.soundPressHandler = soundPressHandler;
		return this;
	}

	@Override
	public Button build() {
		ModGuiButton button = new ModGuiButton(id, x, y, w, h, text, hoverState,
				drawHandler, foregroundHandler,
				mouseDraggedHandler, mousePressedHandler,
				mouseReleasedHandler, soundPressHandler);
		// visible and enabled are not constructor arguments, so they are copied onto the button's
		// fields after construction, before it is handed out.
		button.visible = visible;
		button.enabled = enabled;
		return ClientUtil.cast(button);
	}
}
