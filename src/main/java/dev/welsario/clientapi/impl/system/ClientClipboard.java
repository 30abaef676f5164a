/*
 * Writes text to the system clipboard through GuiScreen's static clipboard helper.
 */
package dev.welsario.clientapi.impl.system;

import dev.welsario.clientapi.system.Clipboard;

import net.minecraft.client.gui.GuiScreen;

public final class ClientClipboard implements Clipboard {

	@Override
	public void setContent(String content) {
		GuiScreen.setClipboardString(content);
	}
}
