/*
 * Bridges the API text types to Minecraft's text components. Each method either builds a Minecraft
 * object or converts through Minecraft's JSON serializer, then passes the result through cast.
 * Callers therefore hold API interfaces while the objects underneath are Minecraft's. parse and
 * toJson use ITextComponent.Serializer to go from JSON to a component and back.
 */
package dev.welsario.clientapi.impl.text;

import dev.welsario.clientapi.text.ClickEvent;
import dev.welsario.clientapi.text.HoverEvent;
import dev.welsario.clientapi.text.Style;
import dev.welsario.clientapi.text.Text;
import dev.welsario.clientapi.text.TextKeybinding;
import dev.welsario.clientapi.text.TextLiteral;
import dev.welsario.clientapi.text.TextProvider;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentKeybind;
import net.minecraft.util.text.TextComponentString;

import static dev.welsario.clientapi.ClientUtil.cast;

public final class ClientTextProvider implements TextProvider {

	@Override
	public Style newStyle() {
		// Returns a fresh, separate Style on every call, never a shared one.
		return cast(new net.minecraft.util.text.Style());
	}

	@Override
	public TextLiteral of(String value) {
		return cast(new TextComponentString(value));
	}

	@Override
	public TextKeybinding keybinding(String keybinding) {
		return cast(new TextComponentKeybind(keybinding));
	}

	@Override
	public Text parse(String value) {
		// Parsing is done entirely by Minecraft's serializer, and its result is returned through
		// cast.
		return cast(ITextComponent.Serializer.jsonToComponent(value));
	}

	@Override
	public String toJson(Text text) {
		// The API Text goes through cast before being serialized.
		return ITextComponent.Serializer.componentToJson(cast(text));
	}

	@Override
	public ClickEvent clickEvent(ClickEvent.Action action, String value) {
		// Both the click action and the hover action below go through cast to Minecraft's action
		// types, and the click value stays a plain string.
		return cast(new net.minecraft.util.text.event.ClickEvent(
				cast(action),
				value
		));
	}

	@Override
	public HoverEvent hoverEvent(HoverEvent.Action action, Text value) {
		return cast(new net.minecraft.util.text.event.HoverEvent(
				cast(action),
				cast(value)
		));
	}
}
