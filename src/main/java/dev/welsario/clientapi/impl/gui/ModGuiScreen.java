/*
 * Adapts a GuiScreen to a set of pluggable callbacks, one per screen event. Each override reads
 * its handler field and forwards the event, passing this screen and its arguments through
 * ClientUtil.cast to the API-facing Screen, Button, Text or Minecraft types. Handlers typed as
 * UIHandler have a third state: the shared DEFAULT instance runs the inherited GuiScreen method,
 * while null drops the event. The other handlers have only two states, a callback or nothing, and
 * never fall back to the superclass. All handlers are fixed by the constructor.
 */
package dev.welsario.clientapi.impl.gui;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.gui.Button;
import dev.welsario.clientapi.gui.Screen;
import dev.welsario.clientapi.gui.ScreenActionHandler;
import dev.welsario.clientapi.gui.ScreenClickConfirmHandler;
import dev.welsario.clientapi.gui.ScreenCloseHandler;
import dev.welsario.clientapi.gui.ScreenDrawHandler;
import dev.welsario.clientapi.gui.ScreenInitHandler;
import dev.welsario.clientapi.gui.ScreenKeyTypedHandler;
import dev.welsario.clientapi.gui.ScreenKeyboardInputHandler;
import dev.welsario.clientapi.gui.ScreenMouseClickMoveHandler;
import dev.welsario.clientapi.gui.ScreenMouseClickedHandler;
import dev.welsario.clientapi.gui.ScreenMouseInputHandler;
import dev.welsario.clientapi.gui.ScreenMouseReleasedHandler;
import dev.welsario.clientapi.gui.ScreenResizeHandler;
import dev.welsario.clientapi.gui.ScreenTextClickHandler;
import dev.welsario.clientapi.gui.ScreenTextControlHandler;
import dev.welsario.clientapi.gui.ScreenUpdateHandler;
import dev.welsario.clientapi.text.Text;
import dev.welsario.clientapi.util.UIHandler;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.text.ITextComponent;

public final class ModGuiScreen extends GuiScreen {
	/**
	 * Empty marker that is compared by identity (==) and never invoked. Passing it into a
	 * UIHandler slot selects the inherited GuiScreen method. It is package-private so other
	 * classes in this package can supply it.
	 */
	static final UIHandler DEFAULT = new UIHandler() {
	};
	private final ScreenActionHandler actionHandler;
	/**
	 * UIHandler-typed fields are downcast to their event interface only at dispatch, so a handler
	 * of the wrong type throws ClassCastException when its event fires, not at construction.
	 */
	private final UIHandler clickConfirmHandler;
	private final ScreenCloseHandler closeHandler;
	private final UIHandler drawHandler;
	private final ScreenInitHandler initHandler;
	private final UIHandler keyboardInputHandler;
	private final UIHandler keyTypedHandler;
	private final UIHandler mouseClickHandler;
	private final ScreenMouseClickMoveHandler mouseClickMoveHandler;
	private final UIHandler mouseInputHandler;
	private final UIHandler mouseReleasedHandler;
	private final UIHandler resizeHandler;
	private final UIHandler textClickHandler;
	private final ScreenTextControlHandler textControlHandler;
	private final ScreenUpdateHandler updateHandler;

	@Override
	public void actionPerformed(GuiButton button) throws IOException {
		// There is no DEFAULT branch here: with a null handler, button presses do nothing and
		// GuiScreen's actionPerformed never runs.
		ScreenActionHandler handler = actionHandler;
		if (handler != null) handler.actionPerformed((Screen) ClientUtil.cast(this), (Button) ClientUtil.cast(button));
	}

	@Override
	public void confirmClicked(boolean result, int id) {
		UIHandler handler = clickConfirmHandler;
		// This is a three-way choice. DEFAULT runs GuiScreen.confirmClicked, null ignores the
		// confirmation, and any other value must be a ScreenClickConfirmHandler.
		if (handler == DEFAULT) super.confirmClicked(result, id);
		else if (handler != null) ((ScreenClickConfirmHandler) handler).confirmClicked((Screen) ClientUtil.cast(this), result, id);
	}

	@Override
	public void onGuiClosed() {
		ScreenCloseHandler handler = closeHandler;
		// Closing only notifies the handler; the superclass onGuiClosed is not called.
		if (handler != null) handler.close((Screen) ClientUtil.cast(this));
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float tickLength) {
		UIHandler handler;
		handler = drawHandler;
		// A null draw handler leaves this screen undrawn for the frame.
		if (handler == DEFAULT) super.drawScreen(mouseX, mouseY, tickLength);
		else if (handler != null) ((ScreenDrawHandler)handler).drawScreen((Screen) ClientUtil.cast(this), mouseX, mouseY, tickLength);
	}

	@Override
	public void initGui() {
		// The superclass initGui is not called, so with a null handler the screen initialises
		// nothing.
		ScreenInitHandler handler = initHandler;
		if (handler != null) handler.init((Screen) ClientUtil.cast(this));
	}

	@Override
	public void handleKeyboardInput() throws IOException {
		UIHandler handler = keyboardInputHandler;
		if (handler == DEFAULT) super.handleKeyboardInput();
		else if (handler != null) ((ScreenKeyboardInputHandler) handler).handleInput((Screen) ClientUtil.cast(this));
	}

	@Override
	protected void keyTyped(char c1, int code) throws IOException {
		UIHandler handler = keyTypedHandler;
		if (handler == DEFAULT) super.keyTyped(c1, code);
		else if (handler != null) ((ScreenKeyTypedHandler) handler).keyTyped((Screen) ClientUtil.cast(this), c1, code);
	}

	@Override
	public void mouseClicked(int x, int y, int button) throws IOException {
		UIHandler handler = mouseClickHandler;
		if (handler == DEFAULT) super.mouseClicked(x, y, button);
		else if (handler != null) ((ScreenMouseClickedHandler) handler).mouseClicked((Screen) ClientUtil.cast(this), x, y, button);
	}

	@Override
	public void mouseClickMove(int x, int y, int button, long diff) {
		// Drag events have no DEFAULT path, so GuiScreen's mouseClickMove never runs from here.
		ScreenMouseClickMoveHandler handler = mouseClickMoveHandler;
		if (handler != null) handler.mouseClickMove((Screen) ClientUtil.cast(this), x, y, button, diff);
	}

	@Override
	public void handleMouseInput() throws IOException {
		UIHandler handler = mouseInputHandler;
		// A null mouse input handler drops every mouse event.
		if (handler == DEFAULT) super.handleMouseInput();
		else if (handler != null) ((ScreenMouseInputHandler) handler).handleInput((Screen) ClientUtil.cast(this));
	}

	@Override
	protected void mouseReleased(int x, int y, int button) {
		UIHandler handler = mouseReleasedHandler;
		// A null mouse released handler ignores a released button.
		if (handler == DEFAULT) super.mouseReleased(x, y, button);
		else if (handler != null) ((ScreenMouseReleasedHandler) handler).mouseReleased((Screen) ClientUtil.cast(this), x, y, button);
	}

	@Override
	public void onResize(Minecraft mc, int w, int h) {
		UIHandler handler = resizeHandler;
		// A null resize handler drops the resize event.
		if (handler == DEFAULT) super.onResize(mc, w, h);
		else if (handler != null) ((ScreenResizeHandler) handler).resize((Screen) ClientUtil.cast(this),
				(dev.welsario.clientapi.game.Minecraft) ClientUtil.cast(mc), w, h);
	}

	@Override
	public boolean handleComponentClick(ITextComponent component) {
		UIHandler handler = textClickHandler;
		// DEFAULT returns the superclass result. Otherwise the short-circuit makes a null handler
		// yield false, so the click counts as unhandled.
		if (handler == DEFAULT) return super.handleComponentClick(component);
		return handler != null && ((ScreenTextClickHandler)handler).textClicked((Screen) ClientUtil.cast(this), (Text) ClientUtil.cast(component));
	}

	@Override
	protected void setText(String text, boolean overwrite) {
		ScreenTextControlHandler handler = textControlHandler;
		// Text insertion reaches only the handler; with null, both the text and the overwrite flag
		// are discarded.
		if (handler != null) handler.setText((Screen) ClientUtil.cast(this), text, overwrite);
	}

	@Override
	public void updateScreen() {
		// This is the per-tick update with no superclass call, so a null handler makes each tick a
		// no-op.
		ScreenUpdateHandler handler = updateHandler;
		if (handler != null) handler.update((Screen) ClientUtil.cast(this));
	}

	/**
	 * Any argument may be null. Each UIHandler argument should be DEFAULT, null or an instance of
	 * its matching interface, for example drawHandler a ScreenDrawHandler. That match is checked
	 * only when the event fires.
	 */
	public ModGuiScreen(ScreenActionHandler actionHandler,
						UIHandler clickConfirmHandler,
						ScreenCloseHandler closeHandler,
						UIHandler drawHandler,
						ScreenInitHandler initHandler,
						UIHandler keyboardInputHandler,
						UIHandler keyTypedHandler,
						UIHandler mouseClickHandler,
						ScreenMouseClickMoveHandler mouseClickMoveHandler,
						UIHandler mouseInputHandler,
						UIHandler mouseReleasedHandler,
						UIHandler resizeHandler,
						UIHandler textClickHandler,
						ScreenTextControlHandler textControlHandler,
						ScreenUpdateHandler updateHandler) {
		this.actionHandler = actionHandler;
		this.clickConfirmHandler = clickConfirmHandler;
		this.closeHandler = closeHandler;
		this.drawHandler = drawHandler;
		this.initHandler = initHandler;
		this.keyboardInputHandler = keyboardInputHandler;
		this.keyTypedHandler = keyTypedHandler;
		this.mouseClickHandler = mouseClickHandler;
		this.mouseClickMoveHandler = mouseClickMoveHandler;
		this.mouseInputHandler = mouseInputHandler;
		this.mouseReleasedHandler = mouseReleasedHandler;
		this.resizeHandler = resizeHandler;
		this.textClickHandler = textClickHandler;
		this.textControlHandler = textControlHandler;
		this.updateHandler = updateHandler;
	}
}
