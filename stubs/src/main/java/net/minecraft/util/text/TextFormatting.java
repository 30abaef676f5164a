// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.util.text;

import java.util.Locale;
import java.util.regex.Pattern;

public enum TextFormatting implements dev.welsario.clientapi.text.TextFormatting {
    BLACK('0', 0), DARK_BLUE('1', 1), DARK_GREEN('2', 2), DARK_AQUA('3', 3), DARK_RED('4', 4), DARK_PURPLE('5', 5),
    GOLD('6', 6), GRAY('7', 7), DARK_GRAY('8', 8), BLUE('9', 9), GREEN('a', 10), AQUA('b', 11), RED('c', 12),
    LIGHT_PURPLE('d', 13), YELLOW('e', 14), WHITE('f', 15), OBFUSCATED('k', -1), BOLD('l', -1),
    STRIKETHROUGH('m', -1), UNDERLINE('n', -1), ITALIC('o', -1), RESET('r', -1);

    private static final Pattern FORMATTING_CODE_PATTERN = Pattern.compile("(?i)\u00a7[0-9A-FK-OR]");
    private final char formattingCode;
    private final int colorIndex;

    TextFormatting(char formattingCode, int colorIndex) {
        this.formattingCode = formattingCode;
        this.colorIndex = colorIndex;
    }

    public String getFriendlyName() {
        return name().toLowerCase(Locale.ROOT);
    }

    /**
     * Needs the exact lowercase name such as dark_red; Minecraft also ignores case and
     * non-letters, so DARK_RED or darkred match there.
     */
    public static TextFormatting getValueByName(String name) {
        for (TextFormatting f : values()) if (f.getFriendlyName().equals(name)) return f;
        return null;
    }

    public static String getTextWithoutFormattingCodes(String text) {
        return text == null ? null : FORMATTING_CODE_PATTERN.matcher(text).replaceAll("");
    }

    @Override
    public String toString() {
        return "\u00a7" + formattingCode;
    }
}
