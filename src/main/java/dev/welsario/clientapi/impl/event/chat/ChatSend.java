/*
 * Wraps an outgoing chat string that handlers may cancel, rewrite through the setter, or classify
 * as a command.
 */
package dev.welsario.clientapi.impl.event.chat;

import dev.welsario.clientapi.impl.event.BaseCancellable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@AllArgsConstructor
@Getter
@Setter
public final class ChatSend extends BaseCancellable implements dev.welsario.clientapi.event.chat.ChatSend {
	private String message;

	@Override
	public boolean isCommand() {
		// Reads the field once so the null, empty and first-character checks all see the same
		// value.
		String message = this.message;
		// For example "/help" gives true, while "hi", "" and null give false.
		return message != null && !message.isEmpty() && message.charAt(0) == '/';
	}
}
