/*
 * Puts a Chat in front of another Chat. Each of its six operations first calls checkDispose from
 * Disposable, then passes the same arguments to the wrapped chat, so disposal state is checked
 * before any message is sent, printed or cleared. Disposal releases nothing here.
 */
package dev.welsario.clientapi.proxy;

import dev.welsario.clientapi.chat.Chat;
import dev.welsario.clientapi.chat.SpecialChat;
import dev.welsario.clientapi.text.Text;

final class ProxyingChat extends Disposable implements Chat {
	private final Chat delegate;

	@Override
	public void registerChat(SpecialChat chat) {
		checkDispose();
		delegate.registerChat(chat);
	}

	@Override
	public void sendChatMessage(String message) {
		checkDispose();
		delegate.sendChatMessage(message);
	}

	@Override
	public void printChatMessage(Text text) {
		checkDispose();
		delegate.printChatMessage(text);
	}

	@Override
	public void printChatMessage(String text) {
		checkDispose();
		delegate.printChatMessage(text);
	}

	@Override
	public void clearReceivedMessages() {
		checkDispose();
		delegate.clearReceivedMessages();
	}

	@Override
	public void clearSentHistory() {
		checkDispose();
		delegate.clearSentHistory();
	}

	@Override
	protected void doDispose() {
	}

	ProxyingChat(Chat delegate) {
		this.delegate = delegate;
	}
}
