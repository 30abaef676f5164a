/*
 * Carries a received chat message and its sender UUID; handlers can cancel it or swap in different
 * text before it is used.
 */
package dev.welsario.clientapi.impl.event.chat;

import dev.welsario.clientapi.impl.event.BaseCancellable;
import dev.welsario.clientapi.text.Text;

import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public final class ChatReceive extends BaseCancellable implements dev.welsario.clientapi.event.chat.ChatReceive {
	private final UUID sender;
	private Text text;

	/**
	 * The text is not final, so it is both a constructor argument and replaceable here, while the
	 * sender stays fixed.
	 */
	@Override
	public void setText(Text text) {
		this.text = text;
	}
}
