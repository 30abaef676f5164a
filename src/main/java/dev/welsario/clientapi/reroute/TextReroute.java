/*
 * Factory helpers that build the game's text components, styles and click and hover events and
 * return them as the API's text types through ClientUtil.cast. The varargs style and text builders
 * read their arguments by runtime type, and text chains literal segments under an empty root.
 */
package dev.welsario.clientapi.reroute;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.text.ClickEvent;
import dev.welsario.clientapi.text.HoverEvent;
import dev.welsario.clientapi.text.Style;
import dev.welsario.clientapi.text.Text;
import dev.welsario.clientapi.text.TextFormatting;
import dev.welsario.clientapi.text.TextKeybinding;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentKeybind;
import net.minecraft.util.text.TextComponentString;

public final class TextReroute {

	public static Text of(String literal) {
		return ClientUtil.cast(new TextComponentString(literal));
	}

	public static TextKeybinding keybinding(String literal) {
		return ClientUtil.cast(new TextComponentKeybind(literal));
	}

	public static Style newStyle() {
		return ClientUtil.cast(new net.minecraft.util.text.Style());
	}

	/**
	 * Starts from a fresh style, sets each flag whose bit is in caps, then applies parameters in
	 * order: a TextFormatting sets the color, events set click or hover, a String sets the
	 * insertion text. A later parameter of the same kind overwrites an earlier one; a null
	 * parameter reaches the else branch and fails with NullPointerException from getClass.
	 */
	public static Style style(int caps, Object... parameters) {
		Style style = newStyle();
		// caps bits: 1 bold, 2 italic, 4 strikethrough, 8 underlined, 16 obfuscated
		if (ClientUtil.hasBit(caps, 1)) style.setBold(true);
		if (ClientUtil.hasBit(caps, 2)) style.setItalic(true);
		if (ClientUtil.hasBit(caps, 4)) style.setStrikethrough(true);
		if (ClientUtil.hasBit(caps, 8)) style.setUnderlined(true);
		if (ClientUtil.hasBit(caps, 16)) style.setObfuscated(true);
		for (Object param : parameters) {
			if (param instanceof TextFormatting) {
				style.setColor((TextFormatting) param);
			} else if (param instanceof ClickEvent) {
				style.setClickEvent((ClickEvent) param);
			} else if (param instanceof HoverEvent) {
				style.setHoverEvent((HoverEvent) param);
			} else if (param instanceof String) {
				style.setInsertion((String) param);
			} else {
				throw new IllegalArgumentException("Unknown style parameter: " + param + '/' + param.getClass());
			}
		}
		return style;
	}

	/**
	 * Delegates with caps 0, so no formatting flags are set.
	 */
	public static Style style(Object... parameters) {
		return style(0, parameters);
	}

	/**
	 * Each String starts a new segment; Style, color and event parameters apply to the segment
	 * most recently started, and parameters before the first String style the empty root. Example:
	 * ("a", a color, "b") gives an empty root with children "a" in that color and "b". Null or
	 * other types throw as in style.
	 */
	public static Text text(Object... parameters) {
		Text root = of("");
		Text compiling = root;
		for (Object param : parameters) {
			if (param instanceof String) {
				// A reference mismatch means a segment is pending, so the root is never appended
				// to itself.
				if (root != compiling) {
					root.append(compiling);
				}
				compiling = of((String) param);
			} else if (param instanceof Style) {
				compiling.setStyle((Style) param);
			} else if (param instanceof TextFormatting) {
				// Sets only the color on the segment's existing style, whereas a Style parameter
				// replaces the segment's style.
				compiling.getStyle().setColor((TextFormatting) param);
			} else if (param instanceof ClickEvent) {
				compiling.getStyle().setClickEvent((ClickEvent) param);
			} else if (param instanceof HoverEvent) {
				compiling.getStyle().setHoverEvent((HoverEvent) param);
			} else {
				throw new IllegalArgumentException("Unknown text parameter: " + param + '/' + param.getClass());
			}
		}
		// Appends the last pending segment; with no String parameters, root alone is returned.
		if (root != compiling) {
			root.append(compiling);
		}
		return root;
	}

	public static ClickEvent clickEvent(ClickEvent.Action action, String value) {
		return ClientUtil.cast(new net.minecraft.util.text.event.ClickEvent(ClientUtil.cast(action), value));
	}

	public static HoverEvent hoverEvent(HoverEvent.Action action, Text value) {
		return ClientUtil.cast(new net.minecraft.util.text.event.HoverEvent(ClientUtil.cast(action), ClientUtil.cast(value)));
	}


	public static String textToJson(Text text) {
		return ClientUtil.cast(ITextComponent.Serializer.componentToJson(ClientUtil.cast(text)));
	}

	public static Text jsonToText(String json) {
		return ClientUtil.cast(ITextComponent.Serializer.jsonToComponent(json));
	}

	public static Text fromJsonLenient(String json) {
		return ClientUtil.cast(ITextComponent.Serializer.fromJsonLenient(json));
	}

	private TextReroute() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
