/*
 * Forwards each chat call unchanged to a wrapped Chat, except that printed Text messages first get
 * markAsModComponent called on them; string messages are turned into Text and take the same path.
 */
package dev.welsario.clientapi.proxy;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.chat.Chat;
import dev.welsario.clientapi.chat.SpecialChat;
import dev.welsario.clientapi.internal.IITextComponent;
import dev.welsario.clientapi.text.Text;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class ClientChatProxy implements Chat {
	private final Chat delegate;

	@Override
	public void registerChat(SpecialChat specialChat) {
		delegate.registerChat(specialChat);
	}

	@Override
	public void sendChatMessage(String chatMessage) {
		delegate.sendChatMessage(chatMessage);
	}

	@Override
	public void printChatMessage(Text message) {
		((IITextComponent) ClientUtil.cast(message)).markAsModComponent();
		delegate.printChatMessage(message);
	}

	@Override
	public void printChatMessage(String message) {
		printChatMessage(Text.of(message));
	}

	@Override
	public void clearReceivedMessages() {
		delegate.clearReceivedMessages();
	}

	@Override
	public void clearSentHistory() {
		delegate.clearSentHistory();
	}
}
