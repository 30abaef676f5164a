/*
 * Extends the vanilla GuiButton so each rendering, input and sound hook can be replaced by a
 * handler given at construction. The hooks stored as plain UIHandler (draw, press, press sound)
 * follow a three-way rule. The ModGuiScreen.DEFAULT sentinel keeps the GuiButton behavior, null
 * turns the hook off, and any other value is cast to the matching handler interface and called.
 * The foreground, drag and release hooks take typed handlers and only tell null, which does
 * nothing, from a handler, which is called. Handlers receive this button and, where the hook has
 * them, the client or sound handler, passed through ClientUtil.cast.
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

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.GuiButton;

public class ModGuiButton extends GuiButton {
	/**
	 * When null, hover state comes from the superclass; otherwise this function maps the
	 * mouse-over flag directly to the returned state.
	 */
	private final BooleanToIntFunction hoverState;
	private final UIHandler drawHandler;
	private final ButtonForegroundHandler foregroundHandler;
	private final ButtonMouseDraggedHandler mouseDraggedHandler;
	private final UIHandler mousePressedHandler;
	private final ButtonMouseReleasedHandler mouseReleasedHandler;
	private final UIHandler soundPressHandler;

	public ModGuiButton(int id, int x, int y, int width, int height, String text, BooleanToIntFunction hoverState, UIHandler drawHandler, ButtonForegroundHandler foregroundHandler, ButtonMouseDraggedHandler mouseDraggedHandler, UIHandler mousePressedHandler, ButtonMouseReleasedHandler mouseReleasedHandler, UIHandler soundPressHandler) {
		super(id, x, y, width, height, text);
		this.hoverState = hoverState;
		this.drawHandler = drawHandler;
		this.foregroundHandler = foregroundHandler;
		this.mouseDraggedHandler = mouseDraggedHandler;
		this.mousePressedHandler = mousePressedHandler;
		this.mouseReleasedHandler = mouseReleasedHandler;
		this.soundPressHandler = soundPressHandler;
	}

	@Override
	protected int getHoverState(boolean mouseOver) {
		BooleanToIntFunction hoverState = this.hoverState;
		return hoverState == null ? super.getHoverState(mouseOver) : hoverState.applyAsInt(mouseOver);
	}

	@Override
	public void drawButton(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
		UIHandler handler = drawHandler;
		if (handler == ModGuiScreen.DEFAULT) {
			super.drawButton(mc, mouseX, mouseY, partialTicks);
		} else if (handler != null) {
			((ButtonDrawHandler) handler).draw(ClientUtil.cast(this), ClientUtil.cast(mc), mouseX, mouseY, partialTicks);
		}
	}

	@Override
	public void drawButtonForegroundLayer(int mouseX, int mouseY) {
		ButtonForegroundHandler handler = foregroundHandler;
		// There is no DEFAULT check for this hook, so the superclass method is never called; a
		// null handler simply leaves the hook empty.
		if (handler != null) handler.drawButtonForegroundLayer(ClientUtil.cast(this), mouseX, mouseY);
	}

	@Override
	protected void mouseDragged(Minecraft mc, int mouseX, int mouseY) {
		ButtonMouseDraggedHandler handler = mouseDraggedHandler;
		if (handler != null)
			handler.mouseDragged(ClientUtil.cast(this), ClientUtil.cast(mc), mouseX, mouseY);
	}

	@Override
	public boolean mousePressed(Minecraft mc, int mouseX, int mouseY) {
		UIHandler handler = mousePressedHandler;
		if (handler == ModGuiScreen.DEFAULT) {
			return super.mousePressed(mc, mouseX, mouseY);
		}
		// With a null handler the button reports every press as missed; a custom handler's return
		// value alone decides whether the press counts.
		return handler != null && ((ButtonMousePressedHandler) handler).mousePressed(ClientUtil.cast(this), ClientUtil.cast(mc), mouseX, mouseY);
	}

	@Override
	public void mouseReleased(int mouseX, int mouseY) {
		ButtonMouseReleasedHandler handler = mouseReleasedHandler;
		// As with the foreground and drag hooks, only a non-null handler runs; the superclass
		// version is never invoked.
		if (handler != null) handler.mouseReleased(ClientUtil.cast(this), mouseX, mouseY);
	}

	@Override
	public void playPressSound(SoundHandler soundHandlerIn) {
		UIHandler handler = soundPressHandler;
		if (handler == ModGuiScreen.DEFAULT) {
			super.playPressSound(soundHandlerIn);
		} else if (handler != null){
			((ButtonSoundPressHandler)handler).playPressSound(ClientUtil.cast(this), ClientUtil.cast(soundHandlerIn));
		}
	}


}
