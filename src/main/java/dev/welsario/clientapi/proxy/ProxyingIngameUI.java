/*
 * Wraps an IngameUI and checks disposal before forwarding each chat-overlay getter and setter. On
 * disposal it reaches into the underlying GuiIngame and points persistantChatGUI back at
 * defaultChatGUI, so the game's chat field ends on its default after the proxy is gone.
 */
package dev.welsario.clientapi.proxy;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.gui.ChatOverlay;
import dev.welsario.clientapi.gui.IngameUI;

import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiNewChat;

final class ProxyingIngameUI extends Disposable implements IngameUI {
	private final IngameUI delegate;

	@Override
	protected void doDispose() {
		// Restore the default chat overlay
		GuiIngame gameUi = (GuiIngame) ClientUtil.cast(this.delegate);
		gameUi.persistantChatGUI = (GuiNewChat) gameUi.defaultChatGUI;
	}

	@Override
	public ChatOverlay getDefaultChatOverlay() {
		checkDispose();
		return delegate.getDefaultChatOverlay();
	}

	@Override
	public ChatOverlay getChatOverlay() {
		checkDispose();
		return delegate.getChatOverlay();
	}

	@Override
	public void setChatOverlay(ChatOverlay overlay) {
		checkDispose();
		delegate.setChatOverlay(overlay);
	}

	ProxyingIngameUI(IngameUI delegate) {
		this.delegate = delegate;
	}
}
