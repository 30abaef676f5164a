/*
 * Wraps the vanilla GuiLabel so its background and its text drawing can each be swapped. The
 * ModGuiScreen.DEFAULT sentinel keeps the superclass drawing and null skips it. Any other handler
 * is cast to the matching label handler interface and called with this label.
 */
package dev.welsario.clientapi.impl.gui;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.gui.LabelBackgroundDrawHandler;
import dev.welsario.clientapi.gui.LabelDrawHandler;
import dev.welsario.clientapi.util.UIHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiLabel;

public final class ModGuiLabel extends GuiLabel {
	private final UIHandler backgroundDrawHandler;
	private final UIHandler drawHandler;

	public ModGuiLabel(int id, int x, int y, int width, int height, int textColor, UIHandler backgroundDrawHandler, UIHandler drawHandler) {
		super(id, x, y, width, height, textColor);
		this.backgroundDrawHandler = backgroundDrawHandler;
		this.drawHandler = drawHandler;
	}

	@Override
	protected void drawLabelBackground() {
		final UIHandler handler = backgroundDrawHandler;
		if (handler == ModGuiScreen.DEFAULT) {
			super.drawLabelBackground();
		} else if (handler != null) {
			((LabelBackgroundDrawHandler) handler).drawBackground(ClientUtil.cast(this));
		}
	}

	@Override
	public void drawLabel(Minecraft mc, int mouseX, int mouseY) {
		final UIHandler handler = drawHandler;
		if (handler == ModGuiScreen.DEFAULT) {
			super.drawLabel(mc, mouseX, mouseY);
		} else if (handler != null) {
			((LabelDrawHandler) handler).draw(ClientUtil.cast(this), ClientUtil.cast(mc));
		}
	}
}
