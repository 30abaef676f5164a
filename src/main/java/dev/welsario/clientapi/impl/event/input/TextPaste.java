/*
 * Non-cancellable event carrying pasted text, set once at construction and read-only afterwards.
 */
package dev.welsario.clientapi.impl.event.input;

public class TextPaste implements dev.welsario.clientapi.event.input.TextPaste {

	private final String text;

	public TextPaste(String text) {
		this.text = text;
	}

	@Override
	public String getText() {
		return text;
	}
}
