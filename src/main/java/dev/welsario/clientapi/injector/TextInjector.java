/*
 * Copies the game's HoverEvent and ClickEvent action constants and all TextFormatting codes into
 * the client API's matching classes, writing each into the public static field at the same slot in
 * that class's getFields array. The two action classes share one measurement and TextFormatting
 * gets its own.
 */
package dev.welsario.clientapi.injector;

import net.minecraft.cristalix.MCUtil;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.event.ClickEvent;
import net.minecraft.util.text.event.HoverEvent;

public final class TextInjector {
	public static void inject() {
		MCUtil.measureBegin("*Event$Action injection");
		// Three hover actions fill slots 0 to 2; a slot outside the API class's public-field array
		// throws ArrayIndexOutOfBoundsException.
		StaticClassInjector.forClass(dev.welsario.clientapi.text.HoverEvent.Action.class)
				.inject(0, HoverEvent.Action.SHOW_TEXT)
				.inject(1, HoverEvent.Action.SHOW_ITEM)
				.inject(2, HoverEvent.Action.SHOW_ENTITY);
		// Five click actions fill slots 0 to 4, ending with CHANGE_PAGE.
		StaticClassInjector.forClass(dev.welsario.clientapi.text.ClickEvent.Action.class)
				.inject(0, ClickEvent.Action.OPEN_URL)
				.inject(1, ClickEvent.Action.OPEN_FILE)
				.inject(2, ClickEvent.Action.RUN_COMMAND)
				.inject(3, ClickEvent.Action.SUGGEST_COMMAND)
				.inject(4, ClickEvent.Action.CHANGE_PAGE);
		MCUtil.measureEnd();
		// The first measurement is closed on the line above, so this one times only the formatting
		// codes.
		MCUtil.measureBegin("TextFormatting injection");
		// Twenty-two codes: sixteen colours in slots 0 to 15, then the styles and RESET in 16 to
		// 21, which must match the API class's field positions one for one.
		StaticClassInjector.forClass(dev.welsario.clientapi.text.TextFormatting.class)
				.inject(0, TextFormatting.BLACK)
				.inject(1, TextFormatting.DARK_BLUE)
				.inject(2, TextFormatting.DARK_GREEN)
				.inject(3, TextFormatting.DARK_AQUA)
				.inject(4, TextFormatting.DARK_RED)
				.inject(5, TextFormatting.DARK_PURPLE)
				.inject(6, TextFormatting.GOLD)
				.inject(7, TextFormatting.GRAY)
				.inject(8, TextFormatting.DARK_GRAY)
				.inject(9, TextFormatting.BLUE)
				.inject(10, TextFormatting.GREEN)
				.inject(11, TextFormatting.AQUA)
				.inject(12, TextFormatting.RED)
				.inject(13, TextFormatting.LIGHT_PURPLE)
				.inject(14, TextFormatting.YELLOW)
				.inject(15, TextFormatting.WHITE)
				.inject(16, TextFormatting.OBFUSCATED)
				.inject(17, TextFormatting.BOLD)
				.inject(18, TextFormatting.STRIKETHROUGH)
				.inject(19, TextFormatting.UNDERLINE)
				.inject(20, TextFormatting.ITALIC)
				.inject(21, TextFormatting.RESET);
		MCUtil.measureEnd();
	}

	private TextInjector() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

}
