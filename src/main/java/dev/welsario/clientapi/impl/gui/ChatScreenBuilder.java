/*
 * Builds a chat screen by creating a GuiChat with the default input text and then overwriting its
 * input field and chat overlay with the configured objects before returning it.
 */
package dev.welsario.clientapi.impl.gui;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.gui.ChatOverlay;
import dev.welsario.clientapi.gui.TextField;
import dev.welsario.clientapi.gui.ingame.ChatScreen;

import net.minecraft.client.gui.GuiChat;

/**
 * Default implementation of {@link ChatScreen.Builder}.
 */
public final class ChatScreenBuilder implements ChatScreen.Builder {
	private TextField inputField;
	private String defaultInputFieldText = "";
	private ChatOverlay chatOverlay;

	@Override
	public ChatScreen.Builder inputField(TextField inputField) {
		this.inputField = inputField;
		return this;
	}

	@Override
	public ChatScreen.Builder defaultInputFieldText(String defaultInputFieldText) {
		this.defaultInputFieldText = defaultInputFieldText;
		return this;
	}

	@Override
	public ChatScreen.Builder chatOverlay(ChatOverlay chatOverlay) {
		this.chatOverlay = chatOverlay;
		return this;
	}

	@Override
	public ChatScreen build() {
		GuiChat gui = new GuiChat(defaultInputFieldText);
		TextField inputField = this.inputField;
		// The input field is replaced only when one was given; otherwise the field GuiChat set up
		// for itself is kept.
		if (inputField != null) {
			gui.inputField = ClientUtil.cast(inputField);
		}
		// Unlike the input field, the overlay is assigned with no null check, so an unset overlay
		// still overwrites the field.
		gui.newChat = ClientUtil.cast(chatOverlay);
		return ClientUtil.cast(gui);
	}
}
